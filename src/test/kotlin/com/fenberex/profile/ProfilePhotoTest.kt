/*
 * Picks a profile photo from the gallery on the steps screen and checks its upload and where its
 * URL is saved. The edit control opens the image options sheet, and its gallery option starts an
 * image pick. The test answers that pick with a Gallery URI, and the provider serves the display
 * name and bytes. The assertions then check the success alert, the bytes in the S3 store, and the
 * URL on the user row and in preferences.
 */
package com.fenberex.profile

import android.app.Activity
import android.content.Intent
import com.fenberex.databinding.ActivityCreateProfileStepsBinding
import com.fenberex.databinding.FragmentImageOptionBinding
import com.fenberex.permissions.Permissions
import com.fenberex.stubs.StandIns
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.fragments.bottomsheetfragment.ImageOptionsBottomSheetFragment
import com.google.gson.JsonObject
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile photo, picked from the gallery, uploaded to S3 and saved as the user's image. */
class ProfilePhotoTest : AppTest() {

    @Test
    fun galleryPictureIsUploadedAndBecomesTheProfileImage() {
        // A patient with only a first name is enough, because the photo flow does not need
        // finished steps.
        val user = signIn(patient = JsonObject().apply { addProperty("first_name", "Pat") })
        shadowOf(app).grantPermissions(*Permissions.STORAGE_CAMERA)
        val steps = Robolectric.buildActivity(CreateProfileStepsActivity::class.java).setup().get()
        // The sheet's gallery option is tapped only after the sheet's view exists.
        steps.binding<ActivityCreateProfileStepsBinding>().editProfile.tap()
        waitUntil { steps.supportFragmentManager.fragments.any { it is ImageOptionsBottomSheetFragment && it.view != null } }
        val sheet = steps.supportFragmentManager.fragments.first { it is ImageOptionsBottomSheetFragment }
        DataBindingUtil.findBinding<FragmentImageOptionBinding>(sheet.view!!)!!.txtGalleryAndDocument.tap()
        waitUntil { steps.started() != null }

        val pick = shadowOf(steps).nextStartedActivityForResult
        // Profile photos use an image pick, while medical record documents use a document chooser.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(steps).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Gallery.picture("me.jpg")))

        // The expected URL ends in me.jpg, the display name the Gallery provider returns for this
        // URI.
        val url = "https://s3.amazonaws.com/clinicprod3/PatientDetails/me.jpg"
        // Allows up to 30 s for the upload and the update of the user.
        waitUntil(30000) { steps.alerts().isNotEmpty() }
        assertEquals(listOf("Profile image updated successfully."), steps.alerts())
        assertArrayEquals(Gallery.PICTURE, StandIns.aws().stored("clinicprod3/PatientDetails/me.jpg")!!.body)
        assertEquals(url, user.get("image").asString)
        assertEquals(url, SharedPreferenceUtil.getString("profileImage", ""))
    }
}
