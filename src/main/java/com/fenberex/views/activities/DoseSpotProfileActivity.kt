/*
 * Shows whether a patient has a DoseSpot profile and routes the user on, driven by intent extras
 * and a view model bound to the layout. onCreate binds the layout, logs whether an access token is
 * stored, then runs initialization before setObservableModel. initialization copies the extras
 * into the view model and sets the button text and visibility. setObservableModel then reads the
 * stored DoseSpot id to decide whether to request the SSO URL, and subscribes to view model
 * events. The medical record list from the incoming intent is forwarded untouched to
 * MedicalRecordsActivity.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityDoseSpotProfileBinding
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.DoseSpotProfileViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

class DoseSpotProfileActivity : BaseActivityWithAutoLogOut() {
    private lateinit var activityDoseSpotProfileBinding: ActivityDoseSpotProfileBinding
    /**
     * Created lazily on first use, which is in initialization after the layout is bound; the
     * provider scopes it to this activity.
     */
    private val doseSpotProfileViewModel by lazy { ViewModelProvider(this)[DoseSpotProfileViewModel::class.java] }
    private val tags: String = this::class.java.simpleName

    /**
     * Stays empty when the intent has no "medical_record" extra; otherwise it is replaced by that
     * list, not merged with it.
     */
    var patientMedicalRecordDataList = arrayListOf<PatientMedicalRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDoseSpotProfileBinding = DataBindingUtil.setContentView(
                this@DoseSpotProfileActivity,
                R.layout.activity_dose_spot_profile
        )
        setFullscreen(activityDoseSpotProfileBinding.rootDoseSpotRecord)
        // Logs only whether a token exists, never its value; a missing key reads as the empty
        // default and is logged as missing.
        logE(
                tags,
                if (SharedPreferenceUtil.getString("access_token", "").isNullOrEmpty()) "access token missing"
                else "access token present"
        )
        // Must run before setObservableModel, because the SSO request check there reads the
        // patientDosespotId set here.
        initialization()
        setObservableModel()
    }

    private fun initialization() {
        activityDoseSpotProfileBinding.doseSpotViewModel = doseSpotProfileViewModel
        doseSpotProfileViewModel.patientDetailsId = intent.getStringExtra("patient_details_id")
        doseSpotProfileViewModel.patientDosespotId = intent.getStringExtra("patient_dosespot_id")
        if(intent.hasExtra("medical_record")){

            // The !! assumes that when the key is present it holds a parcelable list; a null value
            // under that key throws here.
            patientMedicalRecordDataList = intent.getParcelableArrayListExtra("medical_record")!!
        }

        doseSpotProfileViewModel.isFromAddDependent = intent.getBooleanExtra("from_add_dependent", false)
        doseSpotProfileViewModel.isFromMenu = intent.getBooleanExtra("from_menu", false)
        if (doseSpotProfileViewModel.isFromAddDependent) {
            // The id is compared with the literal text "null". A missing extra gives null?.trim()
            // == null, which is not equal to "null", so this path treats it as an existing
            // profile.
            if (doseSpotProfileViewModel.patientDosespotId?.trim() != "null") {
                createdDoseSpotProfile()
                doseSpotProfileViewModel.doseSpotAPISuccessLiveData.value = true
            } else {
                activityDoseSpotProfileBinding.btnCreateDosespotProfile.text =
                        getString(R.string.create_dosespot_profile)
                // Only the dependent branch posts false when there is no profile; the
                // non-dependent branch below leaves the LiveData unchanged in that case.
                doseSpotProfileViewModel.doseSpotAPISuccessLiveData.value = false
            }
        } else {
            if (doseSpotProfileViewModel.isFromMenu) {
                // Coming from the menu marks the profile as created without checking the id.
                createdDoseSpotProfile()
            } else {
                if (doseSpotProfileViewModel.patientDosespotId?.trim() != "null") {
                    createdDoseSpotProfile()
                    doseSpotProfileViewModel.doseSpotAPISuccessLiveData.value = true
                } else {
                    activityDoseSpotProfileBinding.btnCreateDosespotProfile.text =
                            getString(R.string.create_dosespot_profile)
                }
            }
            // Every non-dependent path ends editable, which the Next button check below relies on.
            doseSpotProfileViewModel.isEditable = true
        }
        // Example: dependent and from menu hides Next; dependent but not from menu shows it. For
        // non-dependent entry isEditable is already true, so Next is hidden exactly when from_menu
        // is set.
        if (doseSpotProfileViewModel.isFromAddDependent) {
            if (doseSpotProfileViewModel.isFromMenu) {
                activityDoseSpotProfileBinding.btnNext.visibility = View.GONE
            } else {
                activityDoseSpotProfileBinding.btnNext.visibility = View.VISIBLE
            }
        } else {
            if (doseSpotProfileViewModel.isEditable && doseSpotProfileViewModel.isFromMenu) {
                activityDoseSpotProfileBinding.btnNext.visibility = View.GONE
            } else {
                activityDoseSpotProfileBinding.btnNext.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Also called from the createdProfileLiveData observer after a profile is made, so the screen
     * switches without reopening.
     */
    private fun createdDoseSpotProfile() {
        activityDoseSpotProfileBinding.btnCreateDosespotProfile.visibility = View.GONE
        activityDoseSpotProfileBinding.txtDoseSpotProfile.text =
                getString(R.string.created_dosespot_profile)
    }

    private fun setObservableModel() {
        doseSpotProfileViewModel.noInternetLiveData.observe(
                this@DoseSpotProfileActivity,
                Observer {
                    showToastMessage(
                            this@DoseSpotProfileActivity,
                            getString(R.string.internet_connection_not_available)
                    )
                }
        )
        // No DoseSpot profile yet: request the SSO URL
        if (doseSpotProfileViewModel.patientDosespotId?.trim() == "null")
            // Runs only when the trimmed id is exactly "null"; toString() then passes that same
            // text as dosespotId.
            doseSpotProfileViewModel.callGetSSOURL(
                    fromAddDependent = doseSpotProfileViewModel.isFromAddDependent,
                    dosespotId = doseSpotProfileViewModel.patientDosespotId.toString()
            )

        doseSpotProfileViewModel.isChanged.observe(this@DoseSpotProfileActivity, Observer {
            // Only a true value enables the button; a later false does not disable it again.
            if (it) {
                activityDoseSpotProfileBinding.btnSaveChanges.isEnabled = true
                activityDoseSpotProfileBinding.btnSaveChanges.alpha = 1F
            }
        })

        doseSpotProfileViewModel.createdProfileLiveData.observe(
                this@DoseSpotProfileActivity,
                Observer {
                    if (it){
                        createdDoseSpotProfile()
                        doseSpotProfileViewModel.doseSpotAPISuccessLiveData.value = true
                        // After creation the screen is treated as opened from the menu for later
                        // checks in the view model.
                        doseSpotProfileViewModel.isFromMenu = true
                    }
                }
        )

        doseSpotProfileViewModel.moveToMedicalRecordsLiveData.observe(
                this@DoseSpotProfileActivity,
                Observer {
                    if (it) {
                        val intent = Intent(
                                this@DoseSpotProfileActivity,
                                MedicalRecordsActivity::class.java
                        )
                        // Takes the id of the first entry of zero; if any link in the chain is
                        // null, toString() sends the text "null".
                        intent.putExtra(
                                "patient_id",
                        doseSpotProfileViewModel.patientDetailsResponseModelMutableLiveData.value?.data?.zero?.get(0)?.id.toString()
                        )
                        intent.putExtra("medical_record",patientMedicalRecordDataList)
                        // The flags are reread from the original intent, so the isFromMenu change
                        // made after creation is not forwarded.
                        intent.putExtra("from_menu",this@DoseSpotProfileActivity.intent.getBooleanExtra("from_menu",false))
                        intent.putExtra("from_add_dependent",this@DoseSpotProfileActivity.intent.getBooleanExtra("from_add_dependent",false))
                        intent.putExtra("patient_details_id",doseSpotProfileViewModel.patientDetailsId)
                        startActivityForResult(
                                intent,
                                2
                        )
                        // Finishing removes this screen from the back stack, so going back from
                        // MedicalRecordsActivity does not return here.
                        finish()
                    }
                }
        )

        doseSpotProfileViewModel.messagePopUpLiveData.observe(
                this@DoseSpotProfileActivity,
                Observer {
                    openBottomSheetFragment(
                            this@DoseSpotProfileActivity,
                            AlertMessagesBottomSheet::class.java.simpleName,
                            bottomSheetFragment = AlertMessagesBottomSheet(message = it)
                    )
                }
        )

        doseSpotProfileViewModel.backButtonClickLiveData.observe(
                this@DoseSpotProfileActivity,
                Observer {
                    finish()
                }
        )

        doseSpotProfileViewModel.loaderLiveData.observe(
                this@DoseSpotProfileActivity, Observer {
            // Passes each loader value on to loaderLiveData.
            loaderLiveData(it)
        }
        )
    }


}
