package com.fenberex.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.fenberex.models.dependentmodels.ProfileDependentResult
import com.fenberex.models.paymentmodels.UnpaidData
import org.json.JSONObject

// The other call form of the helpers in CommonUtils.kt, DateTimeFormatUtil.kt, Logger.kt and
// ValidationUtils.kt: each one delegates to the declared form.

fun Context?.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

fun autoLogOut(context: Context) = context.autoLogOut()

fun View?.viewClickForOnce() = viewClickForOnce(this)

fun hideKeyboard(view: View?) {
    view?.hideKeyboard()
}

fun visibilityVisible(view: View?) {
    view?.visibilityVisible()
}

fun visibilityGone(view: View?) {
    view?.visibilityGone()
}

fun View?.setFullscreen() = setFullscreen(this)

fun Context.showToastMessage(message: String) = showToastMessage(this, message)

fun Context.setDateTimeText(): String = setDateTimeText(this)

fun Context.setChannel() = setChannel(this)

fun JSONObject?.setUserDetailsFromJSON(patientActive: Boolean) =
    setUserDetailsFromJSON(this, patientActive)

fun ImageView.loadImageUrl(
    progressBar: ProgressBar? = null,
    url: String? = SharedPreferenceUtil.getString("profileImage", "")
) = loadImageUrl(this, progressBar, url)

fun ImageView.loadLogoImageUrl(url: String? = SharedPreferenceUtil.getString("logoImage", "")) =
    loadLogoImageUrl(this, url)

fun ImageView.loadImageUri(uri: Uri?) = loadImageUri(this, uri)

fun ImageView.loadImageBitmap(bitmap: Bitmap?) = loadImageBitmap(this, bitmap)

fun Bitmap.saveMediaToStorage(context: Context): Uri? = saveMediaToStorage(this, context)

fun List<UnpaidData>.removeDuplicateEntries(): List<UnpaidData> = removeDuplicateEntries(this)

fun Any?.serializeToJson(): String = serializeToJson(this)

fun String?.getFileName(): String = getFileName(this)

fun String?.getMimeType(): String? = getMimeType(this)

fun getProfileDependentList(): ArrayList<ProfileDependentResult> = profileDependentList

fun String?.convertTimeToDisplayTimeUI(): String = convertTimeToDisplayTimeUI(this)

fun Long.convertMilliSecondsToHHMM(): String = convertMilliSecondsToHHMM(this)

fun Long.convertLongToDate(): String = convertLongToDate(this)

fun String.logE(msg: String) = logE(this, msg)

fun String?.isTextEmptyOrNull(): Boolean = isTextEmptyOrNull(this)

fun String?.isTextEmptyOrNullName(): Boolean = isTextEmptyOrNullName(this)

fun String?.isValidEmail(): Boolean = isValidEmail(this)

fun String?.isValidPassword(): Boolean = isValidPassword(this)

fun String?.isValidTopicName(): Boolean = isValidTopicName(this)
