/*
 * Runs the hub screen of profile creation for the signed-in user or a dependent. It fills
 * CreateProfileStepsViewModel with ids and a name taken from the intent or from stored login
 * details, binds it to the layout, and turns each click LiveData of the view model into a
 * startActivityForResult call for one step screen. Step screens report saved ids and names back
 * over an RxBus subscription, and onResume reloads the patient details. Changing the picture runs
 * a permission check, the image options sheet, a camera or gallery result, an S3 upload and then
 * the view model's update-profile-image call.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.models.ProfileData
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.medicalRecords.PatientMedicalRecord
import com.fenberex.models.personalDetails.UpdateUserDetailsRequestModel
import com.fenberex.models.personalDetails.UserAndPatientDetailsId
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.AWSS3Client
import com.fenberex.utils.FILE_TIME_DELAY
import com.fenberex.utils.FileUtils
import com.fenberex.utils.REQUEST_CODE_CAMERA
import com.fenberex.utils.REQUEST_CODE_CONTACT_DETAILS_RECORD
import com.fenberex.utils.REQUEST_CODE_DOSE_SPOT_RECORD
import com.fenberex.utils.REQUEST_CODE_GALLERY
import com.fenberex.utils.REQUEST_CODE_MEDICAL_RECORD
import com.fenberex.utils.REQUEST_CODE_PAYMENT_DETAILS
import com.fenberex.utils.REQUEST_CODE_PERSONAL_DETAILS
import com.fenberex.utils.REQUEST_CODE_VITALS
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.copyUriToExternalFilesDir
import com.fenberex.utils.getFileNameByUri
import com.fenberex.utils.getRealPathFromURI
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.CreateProfileStepsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ImageOptionsBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * The profile steps of the user's own profile or of a dependent's: each card opens its step
 * (personal details, contact details, DoseSpot, medical records, vitals, payment details) once
 * CreateProfileStepsViewModel lets it. The profile picture is changed here: picked through the
 * image options, uploaded to S3, then saved with the update-profile-image call.
 */
class CreateProfileStepsActivity : BaseActivityWithAutoLogOut(),
    BaseBottomSheetFragment.BottomSheetDestroy,
    PermissionManager.PermissionListener,
    AWSS3Client.AWSFileUploadStatusListener {

    /**
     * Set by setContentView in onCreate, so initialization and every observer that writes to the
     * layout must run after that call.
     */
    private lateinit var binder: ActivityCreateProfileStepsBinding

    /**
     * The provider scopes this view model to the activity, so the same instance and its ids
     * survive a configuration change; initialization makes the first access.
     */
    private val createProfileStepsViewModel by lazy {
        ViewModelProvider(this)[CreateProfileStepsViewModel::class.java]
    }

    /**
     * Used only as the log tag in onActivityResult.
     */
    private val tags = CreateProfileStepsActivity::class.java.simpleName
    /**
     * Holds the RxBus subscription made in setObserverAndViewModel, so that onDestroy can dispose
     * it.
     */
    private var disposable: Disposable? = null
    /**
     * The MediaStore entry the camera writes to. It is saved and restored with the instance state,
     * so the camera result can still find it if the activity is recreated while the camera app is
     * in front.
     */
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUri = savedInstanceState?.getParcelable("image_uri")
        // The binding must exist before initialization writes the user name and the picture into
        // it.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_create_profile_steps)
        setFullscreen(binder.createprofileRoot)
        // The flags are read before the view model is bound, because the vitals card's visibility
        // is computed from isFromAddDependent.
        initialization()
        // The observers are registered with this activity as lifecycle owner, so LiveData delivers
        // their events only while the screen is at least started.
        setObserverAndViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("image_uri", imageUri)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so the card gates follow what the step screens saved.
        createProfileStepsViewModel.callGetPatientDetailAPI()
    }

    /**
     * Sets the two flags and the profile identity in the view model, then shows the name and
     * picture. An absent boolean extra gives false and an absent string extra gives null; stored
     * values default to an empty string.
     */
    private fun initialization() {
        createProfileStepsViewModel.isFromAddDependent =
            intent.getBooleanExtra("from_add_dependent", false)
        createProfileStepsViewModel.isFromMenu = intent.getBooleanExtra("from_menu", false)

        // A dependent's ids, name and picture come with the intent (none for a new dependent);
        // the user's own come from the stored login details.
        if (createProfileStepsViewModel.isFromAddDependent) {
            // getStringExtra returns null for an absent extra; the RxBus handler fills in userId
            // and patientDetailId once the personal details are saved.
            createProfileStepsViewModel.userId = intent.getStringExtra("user_id")
            createProfileStepsViewModel.firstName = intent.getStringExtra("first_name")
            createProfileStepsViewModel.lastName = intent.getStringExtra("last_name")
            createProfileStepsViewModel.imageUrl = intent.getStringExtra("profileImage")
            createProfileStepsViewModel.patientDetailId = intent.getStringExtra("patient_details_id")
        } else {
            createProfileStepsViewModel.userId = SharedPreferenceUtil.getString("user_id", "")
            createProfileStepsViewModel.firstName = SharedPreferenceUtil.getString("first_name", "")
            createProfileStepsViewModel.lastName = SharedPreferenceUtil.getString("last_name", "")
            createProfileStepsViewModel.imageUrl = SharedPreferenceUtil.getString("profileImage", "")
            createProfileStepsViewModel.patientDetailId =
                SharedPreferenceUtil.getString("patient_details_id", "")
            // Only the user's own profile sets a DoseSpot id here. For a dependent, the view model
            // keeps whatever value it already holds, and the DoseSpot step receives that value.
            createProfileStepsViewModel.patientDosespotId =
                SharedPreferenceUtil.getString("patient_dosespot_id", "")
        }

        binder.isFromMenu = createProfileStepsViewModel.isFromMenu
        updateUserName()
        // The image URL can be null or empty here, for example for a new dependent with no picture
        // yet.
        loadImageUrl(binder.imgProfile, binder.progressBar, createProfileStepsViewModel.imageUrl)
    }

    private fun updateUserName() {
        // listOfNotNull drops a null part, so a first name "Pat" with a null last name shows
        // "Pat". An empty last name is kept and gives "Pat " with a trailing space, and two nulls
        // give an empty name.
        binder.userName = listOfNotNull(
            createProfileStepsViewModel.firstName,
            createProfileStepsViewModel.lastName
        ).joinToString(" ")
    }

    private fun setObserverAndViewModel() {
        binder.createProfileStepsViewModel = createProfileStepsViewModel

        // The personal details screen reports the saved record's ids and the saved name. A new
        // profile gets its ids here, and the caller is told that something was saved.
        disposable = RxBus.listen(Any::class.java).subscribe {
            // Events of any other type on the bus are ignored. RESULT_OK is set right away, so the
            // caller hears that data changed even if the user then leaves with back.
            if (it is UserAndPatientDetailsId) {
                createProfileStepsViewModel.userId = it.userId
                createProfileStepsViewModel.patientDetailId = it.patientDetailsId
                setResult(Activity.RESULT_OK)
            } else if (it is UpdateUserDetailsRequestModel) {
                createProfileStepsViewModel.firstName = it.firstName
                createProfileStepsViewModel.lastName = it.lastName
                updateUserName()
                setResult(Activity.RESULT_OK)
            }
        }

        // Only true finishes the screen; false leaves it open.
        createProfileStepsViewModel.backButtonClickLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

        // Each step screen receives the first record of the latest patient details reply, which is
        // null before any reply arrives, along with the view model's current ids. Those ids may
        // already have been replaced by the RxBus events above.
        createProfileStepsViewModel.isPersonalDetailsClickMutableLiveData.observe(this) {
            val intent = Intent(this, PersonalDetailsActivity::class.java)
            intent.putExtra("personal_details", getProfileData())
            intent.putExtra("from_add_dependent", createProfileStepsViewModel.isFromAddDependent)
            intent.putExtra("patient_details_id", createProfileStepsViewModel.patientDetailId)
            intent.putExtra("user_id", createProfileStepsViewModel.userId)
            intent.putExtra("first_name", createProfileStepsViewModel.firstName)
            intent.putExtra("last_name", createProfileStepsViewModel.lastName)
            intent.putExtra("from_menu", createProfileStepsViewModel.isFromMenu)
            startActivityForResult(intent, REQUEST_CODE_PERSONAL_DETAILS)
        }

        createProfileStepsViewModel.isContactDetailsClickMutableLiveData.observe(this) {
            val intent = Intent(this, ContactDetailsActivity::class.java)
            intent.putExtra("contact_details_record", getProfileData())
            intent.putExtra("patient_details_id", createProfileStepsViewModel.patientDetailId)
            intent.putExtra("from_add_dependent", createProfileStepsViewModel.isFromAddDependent)
            intent.putExtra("from_menu", createProfileStepsViewModel.isFromMenu)
            startActivityForResult(intent, REQUEST_CODE_CONTACT_DETAILS_RECORD)
        }

        createProfileStepsViewModel.doseSpotDetailsClickMutableLiveData.observe(this) {
            val intent = Intent(this, DoseSpotProfileActivity::class.java)
            intent.putExtra("patient_details_id", createProfileStepsViewModel.patientDetailId)
            intent.putExtra("patient_dosespot_id", createProfileStepsViewModel.patientDosespotId)
            // The DoseSpot and medical records steps both receive the medical records list under
            // "medical_record"; getMedicalRecords never returns null.
            intent.putExtra("medical_record", getMedicalRecords())
            intent.putExtra("from_add_dependent", createProfileStepsViewModel.isFromAddDependent)
            intent.putExtra("from_menu", createProfileStepsViewModel.isFromMenu)
            startActivityForResult(intent, REQUEST_CODE_DOSE_SPOT_RECORD)
        }

        createProfileStepsViewModel.isMedicalRecordsClickMutableLiveData.observe(this) {
            val intent = Intent(this, MedicalRecordsActivity::class.java)
            intent.putExtra("patient_details_id", createProfileStepsViewModel.patientDetailId)
            // With no reply yet, the safe call gives null, and toString() turns that into the text
            // "null", which is what this extra then carries.
            intent.putExtra("patient_id", getProfileData()?.id.toString())
            intent.putExtra("medical_record", getMedicalRecords())
            intent.putExtra("from_menu", createProfileStepsViewModel.isFromMenu)
            intent.putExtra("from_add_dependent", createProfileStepsViewModel.isFromAddDependent)
            startActivityForResult(intent, REQUEST_CODE_MEDICAL_RECORD)
        }

        // The vitals step receives no ids at all, only the onboarding flag.
        createProfileStepsViewModel.vitalClickMutableLiveData.observe(this) {
            val intent = Intent(this, VitalsActivity::class.java)
            // Outside the menu the vitals screen continues the onboarding.
            intent.putExtra("on_boarding", !createProfileStepsViewModel.isFromMenu)
            startActivityForResult(intent, REQUEST_CODE_VITALS)
        }

        // The payment details step receives only the menu flag.
        createProfileStepsViewModel.isPaymentDetailsClickMutableLiveData.observe(this) {
            val intent = Intent(this, PaymentDetailsActivity::class.java)
            intent.putExtra("from_menu", createProfileStepsViewModel.isFromMenu)
            startActivityForResult(intent, REQUEST_CODE_PAYMENT_DETAILS)
        }

        // The sign-out sheet logs the user out itself when its confirm button is used.
        createProfileStepsViewModel.isSignOutSucceedMutableLiveData.observe(this) {
            // The sheet gets the tag "signOutBottomSheet" and this activity as its listener.
            // dialogDestroy acts only on the camera and gallery tags, so this tag does nothing
            // there.
            openBottomSheetFragment(
                this,
                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                null,
                TwoButtonWithMessageBottomSheetFragment(
                    "signOutBottomSheet",
                    this,
                    TwoButtonBottomSheetModel(
                        resources.getString(R.string.sign_out),
                        resources.getString(R.string.sign_out_description),
                        resources.getString(R.string.sign_out),
                        resources.getString(R.string.cancel)
                    )
                )
            )
        }

        // A tap on the edit-picture control starts the picture flow at the permission check.
        createProfileStepsViewModel.editProfileClickMutableLiveData.observe(this) {
            checkPermissions()
        }

        // Each message the view model posts opens a new alert sheet showing that text.
        createProfileStepsViewModel.messagePopUpLiveData.observe(this) {
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                null,
                AlertMessagesBottomSheet(it)
            )
        }

        // Passes the loading state to BaseActivity, which shows or dismisses its progress dialog.
        createProfileStepsViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        // Shows only a toast; nothing here retries the failed call.
        createProfileStepsViewModel.noInternetLiveData.observe(this) {
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * The first record of the last patient details reply, or null before one has arrived.
     */
    private fun getProfileData(): ProfileData? {
        // The records of the reply sit under data.zero, and only index 0 is used; a null at any
        // level gives null.
        return createProfileStepsViewModel.patientDetailsResponseModelMutableLiveData.value?.data?.zero?.firstOrNull()
    }

    /**
     * The loaded patient's medical records; always an ArrayList (empty before a reply), so the
     * medical records screen finds the extra and reads the menu flag.
     */
    private fun getMedicalRecords(): ArrayList<PatientMedicalRecord> {
        return getProfileData()?.medicalRecord ?: arrayListOf()
    }

    private fun checkPermissions() {
        // The image options open only once every permission in STORAGE_CAMERA is held.
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.STORAGE_CAMERA))
            // This activity is passed as both context and listener. When the grant arrives,
            // onPermissionsGranted runs this check again and then opens the sheet.
            PermissionManager.getInstance().requestPermissions(this, this, Permissions.STORAGE_CAMERA)
        else openBottomSheetFragment(
            this,
            ImageOptionsBottomSheetFragment::class.java.simpleName,
            null,
            ImageOptionsBottomSheetFragment(this)
        )
    }

    /**
     * Called as a bottom sheet that has this activity as listener closes; returnTag picks the
     * action, and isPerform is not read. Any other tag, including null, does nothing.
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        when (returnTag) {
            "cameraBottomSheet" -> {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "New Picture")
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")

                // The camera writes the full image to this MediaStore entry; the result reads it
                // back through imageUri.
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // The image capture intent gets imageUri as EXTRA_OUTPUT, so the camera app writes
                // the full image to that entry.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
            "galleryBottomSheet" -> {
                // ACTION_PICK on the images collection returns the chosen image's content Uri as
                // the result's data.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, REQUEST_CODE_GALLERY)
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. The personal details, contact, DoseSpot, vitals and
     * payment results need no work here, because onResume reloads the details and RxBus carries
     * the saved ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs every result, whatever its code, before the check.
        logE(tags, "result : $requestCode $resultCode ${data?.data}")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    // The file is resolved from imageUri shortly after the result arrives.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // If no path can be resolved, nothing is uploaded and the loader never
                        // appears.
                        getRealPathFromURI(imageUri, this)?.let { uploadProfileImage(File(it)) }
                    }, FILE_TIME_DELAY)
                }
                REQUEST_CODE_GALLERY -> {
                    // The Uri is handed to copyUriToExternalFilesDir with a name whose spaces
                    // become underscores, for example "My photo.jpg" becomes "My_photo.jpg". The
                    // path FileUtils resolves for the result of that copy is then uploaded.
                    data?.data?.let { uri ->
                        val newFileName = getFileNameByUri(this, uri).replace(" ", "_")
                        uploadProfileImage(
                            File(FileUtils.getPath(this, copyUriToExternalFilesDir(this, uri, newFileName)))
                        )
                    }
                }
                REQUEST_CODE_MEDICAL_RECORD -> {
                    // The medical records screen hands back the patient details id it saved under.
                    data?.getStringExtra("patient_details_id")?.let {
                        // An empty or null id from the medical records screen leaves the current
                        // patientDetailId as it is.
                        if (!it.isTextEmptyOrNull()) {
                            createProfileStepsViewModel.patientDetailId = it
                        }
                    }
                }
            }
        }
    }

    private fun uploadProfileImage(file: File) {
        // Without a network connection, only a toast is shown and no upload starts.
        if (isNetworkAvailable(this)) {
            // The loader stays shown until the update-profile-image reply arrives.
            loaderLiveData(true)
            // Creates a new client for each upload, with this activity as context and listener. It
            // reports back through fileUploadCompleted or fileUploadError, and the file goes under
            // the fixed folder given here.
            AWSS3Client(this, this).uploadFile(file, "clinicprod3/PatientDetails")
        } else {
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * The new picture is shown from the uploaded URL, and RESULT_OK is set, before the profile
     * update call has replied.
     */
    override fun fileUploadCompleted(actualFile: File, url: String) {
        createProfileStepsViewModel.imageUrl = url
        loadImageUrl(binder.imgProfile, binder.progressBar, url)
        setResult(Activity.RESULT_OK)
        createProfileStepsViewModel.callUpdateProfileImageAPI(url)
    }

    /**
     * Hides the loader that uploadProfileImage showed, since no update call follows a failed
     * upload.
     */
    override fun fileUploadError() {
        loaderLiveData(false)
        showToastMessage(this, getString(R.string.something_went_wrong))
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        // Runs the whole check again instead of opening the sheet directly, so a partial grant
        // requests whatever is still missing.
        checkPermissions()
    }

    /**
     * A refusal leaves the picture as it is; the pencil asks again.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
    }

    /**
     * Like a refusal, this shows nothing and leaves the picture unchanged.
     */
    override fun onPermissionNeverAsked(perms: Array<String>) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the RxBus subscription stops events reaching a destroyed screen.
        disposable?.dispose()
    }
}
