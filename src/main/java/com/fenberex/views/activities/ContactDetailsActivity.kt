/*
 * Edits a patient's contact details (address, city, state, country, zip code, phone and phone
 * type) through a ContactDetailsViewModel bound to the layout, reacting to the view model's
 * LiveData signals. onCreate copies intent extras and any passed ProfileData into the view model,
 * then registers observers, a soft-keyboard listener and the phone-type wheel picker. After a
 * successful contact save, the next step depends on isFromMenu and on whether patientDosespotId is
 * the text "null". It either requests an SSO URL, whose token result triggers
 * updateDoseSpotProfile, or shows an alert sheet, or opens DoseSpotProfileActivity. Alert sheets
 * created with this activity as listener report back through dialogDestroy, which closes the
 * screen.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aigestudio.wheelpicker.WheelPicker
import com.fenberex.R
import com.fenberex.databinding.ActivityContactDetailsBinding
import com.fenberex.models.ProfileData
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.KeyboardUtils
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.ContactDetailsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment

/**
 * Implements BottomSheetDestroy so that sheets given this activity call back into dialogDestroy.
 * Implements OnItemSelectedListener to receive phone-type picks from the wheel.
 */
class ContactDetailsActivity : BaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy, WheelPicker.OnItemSelectedListener {

    /**
     * Assigned first in onCreate. Every helper called afterwards reads it, so touching it before
     * setContentView throws UninitializedPropertyAccessException.
     */
    lateinit var binder: ActivityContactDetailsBinding
    var networkConnection: InternetConnectionReciever? = null

    /**
     * Created on first access, which happens in initialization(). Because it comes from
     * ViewModelProvider(this), the same instance survives configuration changes of this activity.
     */
    private val contactDetailsViewModel by lazy {
        ViewModelProvider(this).get(ContactDetailsViewModel::class.java)
    }
    /**
     * Holds the record passed in the intent and stays null when that extra is absent. It is sent
     * again to updateDoseSpotProfile once a token arrives.
     */
    private var personalDetailToDoseSpot: ProfileData? = null
    private val Tag: String = ContactDetailsActivity::class.java.simpleName

    override fun passData(from: Int) {
        super.passData(from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the layout must exist before initialization() writes txtPhoneType,
        // and the view model must already hold the passed data before it is bound in
        // setObservableAndViewModel().
        binder = DataBindingUtil.setContentView(this, R.layout.activity_contact_details)
        setFullscreen(binder.rootContactDetails)
        initialization()
        setObservableAndViewModel()
        registerKeyBoardEvent()
        setPhoneTypeSpinner()
    }

    private fun registerKeyBoardEvent() {
        KeyboardUtils.addKeyboardToggleListener(this,
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    if (isVisible) {
                        // Hides the phone-type wheel whenever the keyboard opens, so the two never
                        // cover each other. Because of the safe call, nothing happens if
                        // isSpinnerLiveData is null.
                        contactDetailsViewModel.isSpinnerLiveData?.value = false
                    }
                }
            })
    }

    private fun setObservableAndViewModel() {
        binder.contactDetailsViewModel = contactDetailsViewModel
        networkConnection = InternetConnectionReciever(application)
        // A lost connection hides the loader, so a request that cannot finish does not leave it
        // spinning.
        networkConnection?.observe(this, Observer { internetObserver ->
            if (!internetObserver) {
                loaderLiveData(false)
            }
        })
        contactDetailsViewModel.isChanged.observe(this, Observer {
            // Only a true value changes the button; a false value leaves its enabled state and
            // alpha as they are.
            if (it) {
                binder.btnSaveChanges.isEnabled = true
                binder.btnSaveChanges.alpha = 1.0f
            }
        })

        // Drops focus from whatever view holds it and collapses the phone-type wheel.
        contactDetailsViewModel.clearFocusLiveData.observe(this, Observer {
            this.currentFocus?.let {
                it.clearFocus()
            }
            binder.isPhoneTypeSpinner = false
        })

        contactDetailsViewModel.getContactDetailsErrorModelLiveData()?.observe(this, Observer {
            binder.errorModel = it
        })

        contactDetailsViewModel.backButtonClickLiveData.observe(this, Observer {
            finish()
        })

        contactDetailsViewModel.messagePopUpLiveData.observe(this, Observer {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(it)
            )
        })

        contactDetailsViewModel.isSpinnerLiveData?.observe(this, Observer {
            binder.isPhoneTypeSpinner = it
        })

        contactDetailsViewModel.scrollToTopLiveData.observe(this, Observer {
            if (it) {
                binder.scrollView.smoothScrollTo(0, 0);
            }
        })

        contactDetailsViewModel.loaderLiveData.observe(this, Observer {
            loaderLiveData(it)
        })

        // patientDosespotId holds the text "null" when the record has no DoseSpot id
        contactDetailsViewModel.contactDetailsAPISuccessLiveData.observe(this, Observer {
            // From the menu, a record with a DoseSpot id continues to the SSO call, and one
            // without gets the update alert. From any other entry, a record without an id goes
            // straight to DoseSpotProfileActivity.
            if (contactDetailsViewModel.isFromMenu) {
                if (!contactDetailsViewModel.patientDosespotId.equals("null")) {
                    callGetSSOURLMethod()
                } else {
                    loaderLiveData(false)
                    openBottomSheetFragment(
                        this,
                        AlertMessagesBottomSheet::class.java.simpleName,
                        null,
                        AlertMessagesBottomSheet(
                            resources.getString(R.string.contact_records_update_message),
                            this,
                            returnTag = "contactRecordUpdateBottomSheet"
                        )
                    )
                }
            } else {
                if (!contactDetailsViewModel.patientDosespotId.equals("null")) {
                    callGetSSOURLMethod()
                } else {
                    loaderLiveData(false)
                    moveToDoseSpotScreen()
                }
            }
        })

        contactDetailsViewModel.dosespotTokenLiveData.observe(this, Observer {
            logE(Tag, "inside token-")
            // The token signals that the DoseSpot profile can be updated with the record from the
            // intent, which may be null if no record was passed.
            contactDetailsViewModel.updateDoseSpotProfile(personalDetailToDoseSpot)
        })

        contactDetailsViewModel.getDosespotUpdateLiveData()?.observe(this, Observer {
            // After a DoseSpot update, menu users see the same alert as above, and closing it
            // finishes the screen; other users move on to DoseSpotProfileActivity.
            if (contactDetailsViewModel.isFromMenu) {
                openBottomSheetFragment(
                    this,
                    AlertMessagesBottomSheet::class.java.simpleName,
                    null,
                    AlertMessagesBottomSheet(
                        resources.getString(R.string.contact_records_update_message),
                        this, returnTag = "contactRecordUpdateBottomSheet"
                    )
                )
            } else {
                moveToDoseSpotScreen()
            }
        })
        contactDetailsViewModel.noInternetLiveData.observe(this, Observer {
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        })
    }

    private fun moveToDoseSpotScreen() {
        // Forwards the entry flags and both ids. Calling finish() right after
        // startActivityForResult removes this screen from the back stack.
        val intent = Intent(this, DoseSpotProfileActivity::class.java)
        intent.putExtra(
            "from_add_dependent",
            getIntent().getBooleanExtra("from_add_dependent", false)
        )
        intent.putExtra("from_menu", getIntent().getBooleanExtra("from_menu", false))
        intent.putExtra(
            "patient_dosespot_id",
            contactDetailsViewModel.patientDosespotId
        )
        intent.putExtra(
            "patient_details_id",
            contactDetailsViewModel.patientDetailsId
        )
        startActivityForResult(intent, 13)
        finish()
    }

    private fun initialization() {
        // A missing extra becomes an empty string rather than null.
        contactDetailsViewModel.patientDetailsId =
            intent.getStringExtra("patient_details_id") ?: ""
        contactDetailsViewModel.isFromAddDependent =
            intent.getBooleanExtra("from_add_dependent", false)
        if (intent.hasExtra("contact_details_record")) {
            personalDetailToDoseSpot =
                intent.getParcelableExtra("contact_details_record")
            personalDetailToDoseSpot?.let {
                contactDetailsViewModel.isFromMenu =
                    intent.getBooleanExtra("from_menu", false)
                updateExistingDataOnUI(it)
            }
            // A null dosespotId becomes the string "null" through toString(), and the observers
            // test for exactly this text.
            contactDetailsViewModel.patientDosespotId =
                personalDetailToDoseSpot?.dosespotId.toString()
        }
        contactDetailsViewModel.isEditable = true
    }

    override fun onBackPressed() {
        // Asks for confirmation only when opened from the menu with unsaved edits; otherwise back
        // behaves normally.
        if (contactDetailsViewModel.isFromMenu && contactDetailsViewModel.isChanged.value == true) {
            openBottomSheetFragment(
                this,
                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                null,
                TwoButtonWithMessageBottomSheetFragment(
                    "unsavedChangesBottomSheet",
                    this,
                    TwoButtonBottomSheetModel(
                        message = resources.getString(R.string.unsaved_changes_popup),
                        topButtonText = resources.getString(R.string.yes),
                        bottomButtonText = resources.getString(R.string.no)
                    )
                )
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun updateExistingDataOnUI(personalDetails: ProfileData) {
        contactDetailsViewModel.patientContactDetails.address1 = personalDetails.address1
        contactDetailsViewModel.patientContactDetails.address2 = personalDetails.address2
        contactDetailsViewModel.patientContactDetails.city = personalDetails.city
        contactDetailsViewModel.patientContactDetails.state = personalDetails.state
        contactDetailsViewModel.patientContactDetails.country = personalDetails.country
        contactDetailsViewModel.patientContactDetails.zipcode = personalDetails.zipCode
        contactDetailsViewModel.patientContactDetails.phone = personalDetails.primaryPhone
        // A null phone type is stored as the text "null".
        contactDetailsViewModel.patientContactDetails.phonetype =
            personalDetails.primaryPhoneType.toString()

        val listPhoneType = resources.getStringArray(R.array.phone_type).toList()
        // The stored type is 1-based. For example, primaryPhoneType 2 selects listPhoneType[1],
        // the second label. A value of 0 or above the array size would throw
        // IndexOutOfBoundsException.
        if (personalDetails.primaryPhoneType != null) {
            binder.txtPhoneType.setText(listPhoneType[personalDetails.primaryPhoneType!! - 1])
        }
    }

    /**
     * Closes the activity for every sheet callback, whatever returnTag or isPerform is. This
     * covers both the update alert and the unsaved-changes sheet.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        finish()
    }

    private fun setPhoneTypeSpinner() {
        binder.phoneTypeWheelPicker.setOnItemSelectedListener(this)
        // Fills the wheel from the same phone_type array that updateExistingDataOnUI uses for
        // labels.
        binder.phoneTypeWheelPicker.setData(
            resources.getStringArray(R.array.phone_type).toList()
        )
    }

    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        // The same position indexes phone_type_id and the picker's labels, so the two arrays must
        // have the same length and order. For example, position 0 stores the first id and shows
        // the first label.
        val listPhoneTypeId = resources.getStringArray(R.array.phone_type_id).toList()
        logE(Tag, position.toString())
        contactDetailsViewModel.patientContactDetails.phonetype = listPhoneTypeId[position]
        binder.txtPhoneType.setText(binder.phoneTypeWheelPicker.data[position].toString())
        // Reassigning the view model makes the binding re-read its values, so the new phone type
        // is shown.
        binder.contactDetailsViewModel = contactDetailsViewModel
        // Clears the phone-type error in place. Because setValue is not called, observers of the
        // error LiveData are not notified by this line.
        contactDetailsViewModel.getContactDetailsErrorModelLiveData()?.value?.phoneTypeError = null
    }

    private fun callGetSSOURLMethod() {
        // Passes the flag and id read in initialization() to the view model's SSO request.
        contactDetailsViewModel.callGetSSOURL(
            contactDetailsViewModel.isFromAddDependent,
            contactDetailsViewModel.patientDosespotId.toString()
        )
    }

}
