/*
 * Provides top-level helpers shared by the app's screens: fragment and bottom-sheet transactions,
 * window and keyboard tweaks, Glide image loading, data-binding adapters, resolving content URIs
 * to files or paths, saving bitmaps to shared storage, Gson parsing, and session handling. Session
 * state lives in SharedPreferenceUtil. setUserDetailsFromJSON writes the signed-in user's keys,
 * setAppTheme and the image loaders read some of them back, and autoLogOut and performAutoLogOut
 * wipe them and keep the "last_interaction" timestamp current. Apart from preferences, the only
 * module-level state is profileDependentList. Most helpers take nullable activities, views or URIs
 * and skip their work when these are null.
 */
package com.fenberex.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.appointmentmodels.MessagesResponse
import com.fenberex.models.dependentmodels.ProfileDependentResult
import com.fenberex.models.notes.NotesResult
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.models.physiciansModel.Degree
import com.fenberex.models.physiciansModel.PracticeAddress
import com.fenberex.models.presciptionmodels.Data
import com.fenberex.models.presciptionmodels.PrescritionDataList
import com.fenberex.models.signUp.SignUpSignInResponseModel
import com.fenberex.models.visit.VisitResult
import com.fenberex.views.activities.LoginActivity

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.Hashtable
import java.util.Random

import kotlin.io.copyTo
import kotlin.io.use

import org.json.JSONObject

/**
 * One mutable list shared by the whole process, created on first access; every caller that adds to
 * or clears it changes what all other readers see.
 */
val profileDependentList by lazy {
    ArrayList<ProfileDependentResult>()
}

/**
 * On API 23+ it reads the active network's capabilities and returns true only for Wi-Fi, cellular
 * or Ethernet transport; any other transport counts as offline. Older APIs fall back to
 * NetworkInfo.isConnected.
 */
fun isNetworkAvailable(context: Context?): Boolean {
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // No active network, or no capabilities for it, both give false.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
        return activeNetworkInfo.isConnected
    }

}

/**
 * The fragment is tagged with its simple class name, which is the tag removeFragmentByTag must be
 * given to find it later. With isBackStack, the entry is named by the fully qualified class name,
 * so Back undoes the replace. commit() only schedules the change, so the new fragment is not
 * attached when this returns. A null activity makes the whole call a no-op.
 */
fun replaceFragment(fragmentActivity: FragmentActivity?, fragment: Fragment, id: Int, isBackStack: Boolean = false) {
    val transaction: FragmentTransaction? = fragmentActivity?.supportFragmentManager?.beginTransaction()
    transaction?.replace(id, fragment, fragment::class.java.simpleName)
    if (isBackStack)
        transaction?.addToBackStack(fragment::class.java.name)

    transaction?.commit()
}

/**
 * Same as replaceFragment, but the fragment is added on top of whatever the container already
 * holds, so earlier fragments stay attached beneath it.
 */
fun addFragment(appCompatActivity: FragmentActivity?, fragment: Fragment, id: Int, isBackStack: Boolean = false) {
    val transaction: FragmentTransaction? = appCompatActivity?.supportFragmentManager?.beginTransaction()
    transaction?.add(id, fragment, fragment::class.java.simpleName)
    if (isBackStack)
        transaction?.addToBackStack(fragment::class.java.name)

    transaction?.commit()
}

/**
 * Builds fresh arguments with openTag under "bottom_sheet_key" and, when given, the caller's
 * bundle nested under "bundle_value"; any arguments the fragment already had are replaced. The
 * sheet is shown only when the activity is non-null, but it is returned either way so the caller
 * keeps a handle to it.
 */
fun openBottomSheetFragment(
    activity: FragmentActivity?,
    openTag: String,
    bundleValues: Bundle? = null,
    bottomSheetFragment: BottomSheetDialogFragment
) : BottomSheetDialogFragment {
    val bundle = Bundle()
    bundle.putString("bottom_sheet_key", openTag)

    if (bundleValues != null) {
        bundle.putBundle("bundle_value", bundleValues)
    }

    // Assigned before show(), because a fragment's arguments can no longer be changed once its
    // state has been saved.
    bottomSheetFragment.arguments = bundle
    activity?.let {
        val fragmentManager = it.supportFragmentManager
        // The tag passed here is the fragment's current tag, which is still null for a fragment
        // that has never been added.
        bottomSheetFragment.show(fragmentManager, bottomSheetFragment.tag)
    }

    return bottomSheetFragment

}

/**
 * Pops the top back-stack entry asynchronously; an empty back stack leaves the screen unchanged.
 */
fun clearCurrentFragment(fragmentActivity: FragmentActivity?) {
    fragmentActivity?.supportFragmentManager?.popBackStack()
}

/**
 * A removal transaction is committed only when a fragment with that tag exists; tags set by
 * replaceFragment and addFragment are simple class names.
 */
fun removeFragmentByTag(fragmentActivity: FragmentActivity?, tag: String) {
    val fragment = fragmentActivity?.supportFragmentManager?.findFragmentByTag(tag)
    if (fragment != null)
        fragmentActivity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
}

fun showToastMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}


/**
 * Assigning systemUiVisibility replaces every earlier flag, so only the light status-bar and
 * navigation-bar flags (dark icons) remain afterwards.
 */
fun setFullscreen(view: View?) {
    view?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
}

/**
 * On API 30+ the window fits its content inside the system bars; older APIs reset all
 * systemUiVisibility flags to 0, which also removes the light-bar flags that setFullscreen sets.
 * Either way both bars are then made transparent.
 */
@Suppress("DEPRECATION")
fun setEdgeToEdgeScreen(view: View?, activity: FragmentActivity?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.setDecorFitsSystemWindows(true)
    } else {
        activity?.window?.decorView?.systemUiVisibility = 0
    }
    val window: Window? = activity?.window
    window?.statusBarColor = Color.TRANSPARENT
    window?.navigationBarColor = Color.TRANSPARENT
}

/**
 * Uses the view's window token, so the keyboard is hidden whichever view in that window has focus;
 * flag 0 places no condition on how it was shown.
 */
fun View.hideKeyboard() {
    val inputManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(
        windowToken,
        0
    )
}

/**
 * Debounces taps: it hides the keyboard and blocks clicks on the view for 2000 ms, then re-enables
 * them through a Handler on the calling thread's looper. With no looper on that thread nothing is
 * posted, so clicks are not turned back on here.
 */
fun viewClickForOnce(view: View?) {
    view?.hideKeyboard()
    view?.isClickable = false
    view?.let {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                it.isClickable = true
            }, 2000)
        }
    }
}


/**
 * Parses the sign-in or sign-up JSON with Gson and copies the user's session fields into
 * SharedPreferenceUtil. Most values pass through toString().trim(), so a missing field is stored
 * as the text "null" rather than as null; for example an absent image becomes "null" under
 * "profileImage".
 */
fun setUserDetailsFromJSON(
    jsonObject: JSONObject?,
    patientActive: Boolean
) {
    val gson = Gson()
    val result = gson.fromJson(
        jsonObject.toString(),
        SignUpSignInResponseModel::class.java
    )

    SharedPreferenceUtil.putString("user_id", result.data?.id.toString().trim())
    SharedPreferenceUtil.putString("profileImage", result.data?.image.toString().trim())
    SharedPreferenceUtil.putString("logoImage", result.data?.userTheme?.logoUrl.toString().trim())
    SharedPreferenceUtil.putString("first_name", result.data?.firstName.toString().trim())
    SharedPreferenceUtil.putString("email_id", result.data?.email.toString().trim())
    SharedPreferenceUtil.putString("last_name", result.data?.lastName.toString().trim())
    SharedPreferenceUtil.putString("status", result.data?.status.toString().trim())
    SharedPreferenceUtil.putString("access_token", result.data?.token?.access.toString().trim())
    SharedPreferenceUtil.putString("refresh_token",
        result.data?.token?.refresh.toString().trim())
    SharedPreferenceUtil.putString("patient_details_id", result.data?.userTypeDetailId.toString().trim())
    SharedPreferenceUtil.putString("patient_dosespot_id",
        result.data?.doseSpotId.toString().trim())
    SharedPreferenceUtil.putString("patient_invited_by",
        result.data?.patientInvitedBy.toString().trim())
    // Unlike the keys above, the theme name is stored raw, without toString or trim.
    SharedPreferenceUtil.putString("selectedTheme", result.data?.userTheme?.appThemeIdThemeName)


    // patientActive chooses which field sets "active_inactive": patientStatus when true, the
    // account status otherwise. Only the exact text "ACTIVE" gives true; null or any other value
    // gives false.
    if (patientActive)
        SharedPreferenceUtil.putBoolean("active_inactive", result.data?.patientStatus == "ACTIVE")
    else
        SharedPreferenceUtil.putBoolean("active_inactive", result.data?.status == "ACTIVE")


    // For invited patients the type is reduced to two values: exactly "PARENT" stays "PARENT" and
    // anything else, including null, becomes "DEPENDENT". Patients who were not invited keep
    // patientType as sent. The run branch is reached only when data is null.
    result.data?.let {
        SharedPreferenceUtil.putString(
            "patient_type",
            if (it.isPatientInvited) {
                if (it.patientType == "PARENT")
                    "PARENT"
                else
                    "DEPENDENT"
            } else {
                it.patientType
            }
        )
    } ?: kotlin.run {
        SharedPreferenceUtil.putString("patient_type", result.data?.patientType)
    }

    // The selected profile starts as the user's own profile. This value is stored raw, whereas
    // "patient_details_id" holds the same field passed through toString and trim.
    SharedPreferenceUtil.putString(
        "selected_profile_id",
        result.data?.userTypeDetailId
    )
    SharedPreferenceUtil.putString(
        "selected_patient_dosespot_id",
        result.data?.doseSpotId.toString().trim()
    )
    // The role is always stored as "PATIENT", whatever the response contains.
    SharedPreferenceUtil.putString("role", "PATIENT")
    SharedPreferenceUtil.putString("selected_profile_image",
        result.data?.image)
}

/**
 * Picks a greeting from the current hour (0–23) in the device's time zone. when takes the first
 * branch that matches, so the shared boundary hours go to the earlier range: hour 12 gives good
 * morning, 17 gives good afternoon and 18 gives good evening.
 */
fun setDateTimeText(context: Context): String {
    val c = Calendar.getInstance()
    logE("common", "c-${c.get(Calendar.HOUR_OF_DAY)}")

    return when (c.get(Calendar.HOUR_OF_DAY)) {
        in 0..12 -> {
            context.resources.getString(R.string.good_morning)
        }
        in 12..17 -> {
            context.resources.getString(R.string.good_afternoon)
        }
        in 17..23 -> {
            context.resources.getString(R.string.good_evening)
        }
        else -> {
            context.resources.getString(R.string.good_night)
        }
    }
}

/**
 * Binding adapter for app:errorText; a null message clears the field's error.
 */
@BindingAdapter("errorText")
fun setErrorText(view: TextInputEditText, errorMessage: String?) {
    view.error = errorMessage
}

/**
 * Shows the optional progress bar, then loads url with Glide, caching both source and transformed
 * images on disk, and falls back to default_profile when loading fails. The default url is read
 * from preferences at each call, so it always reflects the currently stored profile image. Both
 * callbacks hide the progress bar whether the load succeeds or fails.
 */
@SuppressLint("SetTextI18n")
fun loadImageUrl(
    view: ImageView,
    progressBar: ProgressBar? = null,
    url: String? = SharedPreferenceUtil.getString("profileImage", "")
) {
    progressBar?.visibility = View.VISIBLE

    Glide.with(view.context)
        .load(url)
        .error(R.drawable.default_profile)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            // Returning false leaves the failure unhandled, so Glide still shows the error
            // drawable.
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                progressBar?.visibility = View.GONE
                return false
            }

            // Returning false lets Glide place the loaded drawable into the ImageView itself.
            override fun onResourceReady(
                resource: Drawable, model: Any,
                target: Target<Drawable>?, dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                progressBar?.visibility = View.GONE
                return false
            }
        }).into(view)
}

/**
 * Same pipeline for the theme logo stored under "logoImage", with app_icon_round as the error
 * image. Both callbacks only return false, so the listener does not change the result.
 */
fun loadLogoImageUrl(view: ImageView, url: String? = SharedPreferenceUtil.getString("logoImage", "")) {
    Glide.with(view.context)
        .load(url)
        .error(R.drawable.app_icon_round)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any,
                target: Target<Drawable>?, dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }
        }).into(view)
}

/**
 * Loads the bundled raw "waiting" resource as an animated GIF; asGif makes the load fail if that
 * resource cannot be decoded as a GIF.
 */
fun loadGif(view: ImageView) {
    Glide.with(view.context)
        .asGif()
        .load(R.raw.waiting)
        .into(view)
}

/**
 * Loads a local URI with Glide's default options: no error image and no disk-cache setting.
 */
@SuppressLint("SetTextI18n")
fun loadImageUri(view: ImageView, uri: Uri?) {
    Glide.with(view.context).load(uri).into(view)
}

@SuppressLint("SetTextI18n")
fun loadImageBitmap(view: ImageView, bitmap: Bitmap?) {
    Glide.with(view.context).load(bitmap).into(view)
}


/**
 * Queries the URI's MediaStore DATA column and returns the first row's value as a file path. When
 * the URI is null, the query gives no cursor, or there are no rows, it returns the URI's own path
 * part, or null for a null URI. The loop returns on its first pass, and use closes the cursor on
 * that return. A provider without the column makes getColumnIndexOrThrow throw.
 */
fun getRealPathFromURI(contentUri: Uri?, context: Context): String? {
    var cursor: Cursor? = null

    val proj = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATA)

    cursor = contentUri?.let { context.contentResolver.query(it, proj, null, null, null) }

    cursor?.use { c ->
        for (each in proj) {
            val columnIndex = c.getColumnIndexOrThrow(each)
            if (!c.moveToFirst()) break

            logE("CommonUtils"," url : ${c.getString(columnIndex)}")
            return c.getString(columnIndex)
        }
    }

    return contentUri?.path
}

/**
 * Copies the content at uri into a new file in directory, named after the last segment of the
 * URI's path, and returns that file. Every file already in directory is deleted first. It returns
 * null when the URI has no path. A null input stream leaves the new file empty, and both streams
 * are closed by use.
 */
@Throws(IOException::class)
fun getFileFromUri(
    contentResolver: ContentResolver,
    uri: Uri, directory: File,
): File? {
    logE("MedicalRecordActivity", "File Path : $contentResolver  $uri  $directory")
    val file: File? = uri.path?.let { File(it).name }?.let {
        createTempFile(
            prefix = it,
            directory = directory
        )
    }

    file?.let {
        contentResolver.openInputStream(uri).use { input ->
            FileOutputStream(file).use { output ->
                input?.copyTo(output)
            }
        }
    }
    return file
}


/**
 * Creates exactly dir/prefix, not a uniquely named file. The order matters: first clear the
 * directory, then check the name, then create the file. The loop repeats until createNewFile
 * reports that it made a new file.
 */
@Throws(IOException::class)
private fun createTempFile(
    prefix: String, directory: File?,
): File {
    clearTempFiles(directory)
    // A name shorter than three characters, for example "ab", throws IllegalArgumentException
    // after the directory has already been cleared.
    require(prefix.length >= 3) { "prefix must be at least 3 characters" }
    val dir = fetchTempDirectory(directory)
    var file: File
    // The directory was just cleared, so the file name is normally free.
    do {
        file = File(dir, prefix)
    } while (!file.createNewFile())
    return file
}

fun fetchTempDirectory(directory: File?): File {
    // A null directory falls back to the java.io.tmpdir system property, or to "." when that
    // property is unset.
    return directory ?: File(System.getProperty("java.io.tmpdir", "."))
}

/**
 * Deletes only the directory's direct children, and File.delete does not remove a subdirectory
 * that still holds files. A path that is not a directory is left alone.
 */
fun clearTempFiles(directory: File?) {
    val dir = fetchTempDirectory(directory)
    if (dir.isDirectory) {
        for (file in dir.listFiles()) {
            file.delete()
        }
    }
}

fun saveMediaToStorage(bitmap: Bitmap, context: Context): Uri? {

    val filename = "${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    var imageUri: Uri? = null

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        context.contentResolver?.also { resolver ->

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
        }
    } else {
        try {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
            imageUri = Uri.fromFile(image)

        } catch (e: Exception) {
            imageUri = null
            logE("CommonUtEils", "Saved to Photos$e")
        }
    }

    // Shared by both branches; use closes the stream after compressing. With no stream, nothing is
    // written.
    fos?.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        logE("CommonUtEils", "Saved to Photos")
    }
    return imageUri
}

/**
 * Saves the bitmap as a JPEG at quality 80 through MediaStore and returns the new row's URI. On
 * API 29+ the row is placed under Pictures/<name> and marked IS_PENDING=1 while writing, so other
 * apps do not see a partial image. Any IOException deletes the row and is rethrown wrapped in a
 * new IOException.
 */
@Throws(IOException::class)
fun createFileFromBitmap(context: Context, bitmap: Bitmap, name: String): Uri? {
    val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + name
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    val resolver = context.contentResolver
    var uri: Uri? = null

// Make sure we have an output stream for the image.
    try {
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (uri == null) {
            throw IOException("Failed to create new MediaStore record")
        }

        // openOutputStream may return null; use then still runs the block, which turns the null
        // into an IOException.
        resolver.openOutputStream(uri).use { stream ->
            if (stream == null) throw IOException("Failed to get output stream.")

            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)) {
                throw IOException("Failed to save bitmap.")
            }
        }
    } catch (e: IOException) {
        if (uri != null) {
            // Don't leave an orphan entry in the MediaStore
            resolver.delete(uri, null, null)
        }
        throw IOException(e)
    } finally {
        // Runs on both success and failure. contentValues is cleared first so that the update
        // changes only IS_PENDING and does not write the display name and MIME type again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            uri?.let { resolver.update(it, contentValues, null, null) }
        }
    }

    return uri
}

/**
 * Wipes all stored preferences, then sets "isOnBoardingBeforeLogin" back to true so this flag
 * survives the wipe. LoginActivity starts in a fresh task that replaces the existing one, so Back
 * cannot return to signed-in screens. NEW_TASK is also required when the receiver is not an
 * Activity context.
 */
fun Context.autoLogOut() {
    SharedPreferenceUtil.clearPreference()
    SharedPreferenceUtil.putBoolean("isOnBoardingBeforeLogin", true)
    val intent = Intent(this, LoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Inactivity timeout. LoginActivity only refreshes the timestamp. Elsewhere, if more than
 * 1,800,000 ms (30 minutes) have passed since the stored "last_interaction", the user is logged
 * out. A missing timestamp defaults to now, so the difference is about 0 and no logout happens.
 * For example, a gap of 1,860,000 ms triggers logout.
 */
fun Activity.performAutoLogOut() {
    if (this is LoginActivity) {
        SharedPreferenceUtil.putLong("last_interaction", Calendar.getInstance().timeInMillis)
        return
    }
    val lastTime = SharedPreferenceUtil.getLong(
        "last_interaction",
        Calendar.getInstance().timeInMillis
    )

    lastTime?.let {
        val timeDiff = Calendar.getInstance().timeInMillis - it
        if (timeDiff > (1000 * 60 * 30)) {
            applicationContext?.autoLogOut()
        }
    }
    // Runs even after a logout has wiped preferences, so the login screen starts with a current
    // timestamp.
    SharedPreferenceUtil.putLong("last_interaction", Calendar.getInstance().timeInMillis)
}

/**
 * The rotation uses filtering, and createBitmap enlarges the bounds to fit, so a 90° turn of a
 * 400×300 bitmap gives 300×400. A new bitmap is returned; a null source gives null.
 */
fun rotateImage(source: Bitmap?, angle: Float): Bitmap? {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return source?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
}



/**
 * joinToString uses ", " as its separator, and a limit equal to the list size means nothing is cut
 * off: ["Cardiology","Neurology"] gives "Cardiology, Neurology". A null list sets null text.
 */
@BindingAdapter("concatSpecialities")
fun concatSpecialities(view: TextView, specialities: List<String>?) {
    val str = specialities?.joinToString(limit = specialities.size, truncated = "")
    view.text = str
}

/**
 * Passes the layout's url straight to loadImageUrl, so a null url stays null and the stored
 * profile image is not used.
 */
@BindingAdapter("loadImageFromXml")
fun loadImageFromXml(view: ImageView, url: String?) {
    loadImageUrl(view, null, url)
}

/**
 * A null name sets an empty string.
 */
@BindingAdapter("userNameFirstChar")
fun userNameFirstChar(view: TextView, name: String?) {
    val words = name?.split(" ")
    var str = ""
    words?.map {
        // Takes one character per space-separated word, so "ab cd" gives "ac". Two spaces in a row
        // produce an empty word, which adds nothing.
        str += it.take(1)
    }
    view.text = str
}

/**
 * A document message shows only the last "/" segment of its text, for example "a/b/report.pdf"
 * shows "report.pdf". A text message shows the full text and clears all compound drawables; the
 * document branch leaves drawables as they are.
 */
@BindingAdapter("chatMessage")
fun chatMessage(view: TextView, messagesResponse: MessagesResponse) {
    if (messagesResponse.isDocument) {
        view.text = getFileName(messagesResponse.message)
    } else {
        view.text = messagesResponse.message
        view.setCompoundDrawables(null, null, null, null)
    }

}

/**
 * Same as concatSpecialities: it joins with ", " and sets plain text, without any HTML parsing.
 */
@BindingAdapter("htmlString")
fun htmlString(view: TextView, specialities: List<String>?) {
    val str = specialities?.joinToString(limit = specialities.size, truncated = "")
    view.text = str
}

/**
 * A non-null url is loaded through loadImageUrl without a progress bar. A null url leaves the
 * ImageView's content untouched by this adapter.
 */
@SuppressLint("SetTextI18n")
@BindingAdapter("loadVideoOffView")
fun loadVideoOffView(view: ImageView, url: String?) {

    url?.let {
        loadImageUrl(view, null, it)
    } ?: kotlin.run {
        val rnd = Random()
        val color: Int = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }
}


/**
 * Joins address1, address2, city, state, country and zipCode with ", ", skipping null parts. When
 * address1 is null, the first non-null part starts the text: city "Austin" and state "TX" alone
 * give "Austin, TX". Empty strings are not skipped. A null practiceAddress leaves the text
 * unchanged.
 */
@BindingAdapter("addressString")
fun addressString(view: TextView, practiceAddress: PracticeAddress?) {
    practiceAddress?.let {
        var address: String? = it.address1
        it.address2?.let { part ->
            address = address?.let { adre -> "$adre, $part" } ?: part
        }
        it.city?.let { part ->
            address = address?.let { adre -> "$adre, $part" } ?: part
        }
        it.state?.let { part ->
            address = address?.let { adre -> "$adre, $part" } ?: part
        }
        it.country?.let { part ->
            address = address?.let { adre -> "$adre, $part" } ?: part
        }
        it.zipCode?.let { part ->
            address = address?.let { adre -> "$adre, $part" } ?: part
        }
        view.text = address
    }
}

/**
 * Each degree is put in front of those already joined, so ["MD","PhD"] gives "PhD, MD". A null or
 * empty list sets null text. map is used only for its side effect.
 */
@BindingAdapter("degreeString")
fun degreeString(view: TextView, degreeList: List<Degree>?) {
    var degree: String? = null

    degreeList?.map {
        degree = degree?.let { dgr ->
            "${it.degree}, $dgr"
        } ?: kotlin.run {
            it.degree
        }
    }
    view.text = degree
}

/**
 * Returns the text after the last underscore: "123_report.pdf" gives "report.pdf". Text without an
 * underscore is returned whole, and null gives "".
 */
fun getDocumentName(url: String?): String {
    return url?.split("_")?.last() ?: ""
}

/**
 * Returns the last "/" segment, which is "" for a trailing slash, and "" for null.
 */
fun getFileName(url: String?): String {
    return url?.split("/")?.last() ?: ""

}

/**
 * Returns the second-to-last space-separated token: "x y z" gives "y". Non-null input needs at
 * least one space, or the index is -1.
 */
fun getDateSeparate(url: String?): String {
    return url?.split(" ")?.get(url.split(" ").size - 2) ?: ""
}

/**
 * Returns the part before the last "T": "aTb" gives "a". Non-null input needs at least one "T".
 */
fun getDateSeparateNotes(url: String?): String {
    return url?.split("T")?.get(url.split("T").size - 2) ?: ""
}

/**
 * Returns the last space-separated token; text without spaces is returned whole.
 */
fun getTimeSeparate(url: String?): String {
    return url?.split(" ")?.last() ?: ""
}

/**
 * colorId is a theme attribute, not a color resource. References are followed, and the raw data is
 * returned, which is the color int when the attribute resolves to a color. An undefined attribute
 * leaves data at 0.
 */
fun getColorCode(colorId: Int, context: Context): Int {
    val typedValue = TypedValue()
    val theme: Resources.Theme = context.theme
    theme.resolveAttribute(colorId, typedValue, true)

    return typedValue.data
}

/**
 * YellowTheme is applied first as a base, then the stored theme's style is laid over it with
 * force=true, so attributes that the chosen style does not define keep YellowTheme's values.
 * Unknown or missing names fall back to DefaultTheme. Only views inflated after this call use the
 * new attributes.
 */
fun setAppTheme(context: Context) {
    context.theme.applyStyle(R.style.YellowTheme, true)
    when (SharedPreferenceUtil.getString("selectedTheme", "DefaultTheme")) {
        "DefaultTheme" -> context.theme.applyStyle(R.style.DefaultTheme, true)
        "GreenTheme" -> context.theme.applyStyle(R.style.GreenTheme, true)
        "YellowTheme" -> context.theme.applyStyle(R.style.YellowTheme, true)
        "BlueTheme" -> context.theme.applyStyle(R.style.BlueTheme, true)
        "MintGreenTheme" -> context.theme.applyStyle(R.style.MintGreenTheme, true)
        "DarkGreenTheme" -> context.theme.applyStyle(R.style.DarkGreenTheme, true)
        else -> context.theme.applyStyle(R.style.DefaultTheme, true)
    }
}

/**
 * GONE removes the view from layout, while visibilityInvisible keeps its space.
 */
fun View.visibilityGone() {
    visibility = View.GONE
}

fun View.visibilityInvisible() {
    visibility = View.INVISIBLE
}

fun View.visibilityVisible() {
    visibility = View.VISIBLE
}

/**
 * On API 26+ it registers the app's default-importance channel, named after app_name, and returns
 * the NotificationManager. Registering an id that already exists does not change that channel's
 * importance. Below API 26 channels do not exist and null is returned, so callers must handle
 * null.
 */
fun setChannel(context: Context) : NotificationManager? {
    /* channel created for main notification(start) */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = "FenbeRex"
        val channelName: CharSequence = context.resources.getString(R.string.app_name)
        val channelImportance = NotificationManager.IMPORTANCE_DEFAULT

        val notificationChannel =
            NotificationChannel(channelId, channelName, channelImportance)
        val notificationManager =
            context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(notificationChannel)
        return notificationManager
    }
    /* channel created for main notification(end) */
    return null
}

/**
 * Any https URL counts as an image without further checks; all other text is decided by
 * ImageFileFilter.accept.
 */
fun isImage(input: String): Boolean {
    return if (input.startsWith("https://")) {
        true
    } else {
        val imageFileFilter = ImageFileFilter()
        val bool = imageFileFilter.accept(input)
        bool
    }
}

/**
 * True when cal is at or before this moment minus 18 years, time of day included. For example, a
 * birthday one day later than that cutoff gives false.
 */
fun isValidDOB(cal: Calendar): Boolean {
    val minAdultAge: Calendar = Calendar.getInstance()
    minAdultAge.add(Calendar.YEAR, -18)
    return !minAdultAge.before(cal)
}
/**
        * @param url the file url
        * @return mime for this file
        */
fun getMimeType(url: String?): String?{
    // When the text contains "jpeg", "pdf" or "png" anywhere, a short token is returned instead of
    // a full MIME type, checked in that order: ".../pdfs/a.png" gives "pdf". Other URLs get
    // MimeTypeMap's full type, or null when the extension is unknown. url must be non-null because
    // of !!.
    var mime: String? = "jpeg"
    if (url!!.contains("jpeg")) {
        mime = "jpeg"
    } else if (url.contains("pdf")) {
        mime = "pdf"
    } else if (url.contains("png")) {
        mime = "png"
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        mime = if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else null
    }
    return mime
}


/**
 * Gives only full MIME types from the URL's extension, for example "a/report.pdf" gives
 * "application/pdf", or null when no type is found.
 */
fun getMimeTypeDoc(pageFullUrl: String?): String? {
    var mime: String? = null
    val extension = MimeTypeMap.getFileExtensionFromUrl(pageFullUrl)
    if (extension != null) {
        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
    return mime
}

/**
 * Cuts at the last dot: "a.b.c" gives "a.b". A name with no dot, or with its only dot first
 * (".hidden", position 0), gives null.
 */
fun getFileNameWithoutExtension(fname: String): String? {
    val pos = fname.lastIndexOf(".")
    return if (pos > 0) {
        fname.substring(0, pos) // fileName without extension
    } else null
}

/**
 * Removes a single trailing slash, so "a//" becomes "a/"; null passes through.
 */
fun removeCharMethod(str: String?): String? {
    return if (str != null && str.endsWith('/')) {
        str.substring(0, str.length - 1)
    } else str
}

/**
 * Gson leaves out null fields by default, and a null argument serializes to "null".
 */
fun serializeToJson(any: Any?): String {
    val gson = Gson()
    return gson.toJson(any)
}

/**
 * Gson fills fields reflectively, so fields missing from the JSON stay null even when the Kotlin
 * type declares them non-null; malformed JSON throws JsonSyntaxException.
 */
fun deserializeFromJsonNote(str: String): NotesResult {
    val gson = Gson()
    return gson.fromJson(str, NotesResult::class.java)
}

fun deserializeFromJsonVisit(str: String): VisitResult {
    val gson = Gson()
    return gson.fromJson(str, VisitResult::class.java)
}

fun deserializeFromJsonPrescription(str: String): PrescritionDataList {
    val gson = Gson()
    return gson.fromJson(str, PrescritionDataList::class.java)
}

fun deserializeFromJsonSignaturePrescription(str: String): Data? {
    val gson = Gson()
    return gson.fromJson(str, Data::class.java)
}


/**
 * Resolves a Uri to an absolute file path, or null. Document URIs are matched by provider
 * (external storage, downloads, media); other content URIs are queried for their _data column, and
 * file URIs return their path. Any exception is logged and gives null.
 */
fun getPath(context: Context, uri: Uri): String? {
    val isKitKat: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    // DocumentProvider
    try {
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {

            when {
                // ExternalStorageProvider
                isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)

                    // A "raw:" id already holds the path after its prefix: "raw:/storage/x.pdf"
                    // gives "/storage/x.pdf".
                    if (docId.startsWith("raw:")) {
                        return docId.replaceFirst("raw:", "")
                    }

                    // "primary:Download/a.pdf" maps to <external storage root>/Download/a.pdf.
                    // Other volumes leave the when and reach the final return null.
                    val split = docId.split(":")
                    val type = split[0]

                    if ("primary".equals(type, true)) {
                        return "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    }
                }
                // DownloadsProvider
                isDownloadsDocument(uri) -> {
                    // Tries each downloads prefix with the numeric id until one yields a _data
                    // path; "msf:42" becomes 42. A query failure for one prefix is logged and the
                    // next is tried. An id that is not numeric makes Long.valueOf throw, which the
                    // outer catch turns into an immediate null without trying the remaining
                    // prefixes.
                    val contentUriPrefixesToTry = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"
                    )
                    for (contentUriPrefix in contentUriPrefixesToTry) {
                        try {
                            var id = DocumentsContract.getDocumentId(uri)
                            if (id.startsWith("msf:")) {
                                id = id.split(":")[1]
                            }
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix),
                                java.lang.Long.valueOf(id)
                            )
                            logE("documnet", "$contentUri")
                            try {
                                val path = getDataColumn(context, contentUri, null, null)
                                if (path != null) {
                                    return path
                                }
                            } catch (e: Exception) {
                                logE("documnet", "e1$e")
                            }
                        } catch (e: Exception) {
                            logE("documnet", "e2$e")
                            return null
                        }
                    }
                    return null
                }
                // MediaProvider
                isMediaDocument(uri) -> {
                    // "image:57" queries the Images collection with _id=57. An unknown type gives
                    // a null content URI, and getDataColumn then returns null.
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    val type = split[0]
                    val contentUri = when (type) {
                        "image" -> {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        else -> null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
            // MediaStore (and general)
        } else if ("content".equals(uri.scheme, true)) {
            // Queries the _data column directly; a provider without that column throws, and the
            // outer catch returns null.
            return getDataColumn(context,
                uri,
                null,
                null)
            // File
        } else if ("file".equals(uri.scheme, true)) {
            return uri.path
        }
    } catch (e: Exception) {
        logE("documnet", "e3$e")
    }


    return null
}

/**
 * Get the value of the data column for this Uri. This is useful for
 * MediaStore Uris, and other file-based ContentProviders.
 *
 * @param context       The context.
 * @param uri           The Uri to query.
 * @param selection     (Optional) Filter used in the query.
 * @param selectionArgs (Optional) Selection arguments used in the query.
 * @return The value of the _data column, which is typically a file path.
 */
fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    // Returns the first row's _data value, or null when there is no cursor or no row. finally
    // closes the cursor on both return paths, while exceptions from the query still propagate to
    // the caller.
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)

    try {
        cursor = uri?.let { context.contentResolver.query(it, projection, selection, selectionArgs, null) }

        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(columnIndex)
        }
    } finally {
        cursor?.close()
    }
    return null
}


/**
 * @param uri The Uri to check.
 * @return Whether the Uri authority is ExternalStorageProvider.
 */
fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

/**
 * @param uri The Uri to check.
 * @return Whether the Uri authority is DownloadsProvider.
 */
fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

/**
 * @param uri The Uri to check.
 * @return Whether the Uri authority is MediaProvider.
 */
fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/**
 * Parses a height such as 5'11" as 5×12+11 = 71 inches. The text needs an apostrophe and a closing
 * double quote, and the parts must be bare digits; 5' 11" fails on the space, with a
 * NumberFormatException.
 */
fun convertFeetToInches(str: String): Int {
    val split = str.split("'")
    val lastIndex = split[1].lastIndexOf("\"")
    return split[0].toInt() * 12 + split[1].substring(0, lastIndex).toInt()
}

/**
 * Reads the device's calendars and maps display name to id, keeping only names that match
 * Patterns.EMAIL_ADDRESS. It returns null when there are no calendars and an empty map when none
 * match; with duplicate names the later calendar wins. Reading the calendars needs calendar read
 * permission.
 */
fun listOfCalendarId(c: Context): Hashtable<String, String>? {

    val EVENT_PROJECTION = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
    )

    val PROJECTION_ID_INDEX = 0
    val PROJECTION_DISPLAY_INDEX = 1

    val uri = Uri.parse("content://com.android.calendar/calendars")
    val cursor = c.contentResolver.query(uri, EVENT_PROJECTION, null, null, null)

    if (cursor!!.moveToFirst()) {
        val nameColumn = cursor.getColumnIndex(EVENT_PROJECTION[PROJECTION_DISPLAY_INDEX])
        val idColumn = cursor.getColumnIndex(EVENT_PROJECTION[PROJECTION_ID_INDEX])
        val ans = Hashtable<String, String>()
        do {
            val calName: String = cursor.getString(nameColumn)
            val calId: String = cursor.getString(idColumn)
            if (Patterns.EMAIL_ADDRESS.matcher(calName).matches()) {
                ans[calName] = calId
            }


        } while (cursor.moveToNext())
        cursor.close()

        return ans
    }
    cursor.close()
    return null
}

/**
 * Returns a new list and leaves the input unchanged: amounts [0, 50, 50] give [50, 50].
 */
fun removeDuplicateEntries(listOfUnpaidData: List<UnpaidData>): List<UnpaidData> {
    val pendingPaymentList by lazy {
        ArrayList<UnpaidData>()
    }
    listOfUnpaidData.forEach {
        // Only entries with a zero amount are dropped. Order is kept, and duplicates are not
        // removed.
        if (it.amount != 0) {
            pendingPaymentList.add(it)
        }
    }
    return pendingPaymentList
}

/**
 * Scales the bitmap so its longer side equals maxSize, keeping the aspect ratio and truncating the
 * other side. 4000×3000 with a maximum of 1000 gives 1000×750, and 3000×4000 gives 750×1000. A
 * square takes the else branch and becomes maxSize×maxSize. Smaller images are enlarged.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    var width = image.width
    var height = image.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(image, width, height, true)
}

fun copyUriToExternalFilesDir(c: Context, uri: Uri, fileName: String): Uri {
    val inputStream = c.contentResolver.openInputStream(uri)
    val file = c.getExternalFilesDir("temp")
    var output: File? = null
    inputStream?.use { input ->
        file?.let {
            val target = File(it, fileName)
            val basePath = it.canonicalPath + File.separator
            require(target.canonicalPath.startsWith(basePath)) { "Invalid file name: $fileName" }
            output = target
            FileOutputStream(target).use { fos ->

            val buffer = BufferedInputStream(input)
            val bos = BufferedOutputStream(fos)
            var read: Int
            val data = ByteArray(1024)

            // Copies in 1024-byte chunks and flushes after each one; read returns -1 at end of
            // stream, which ends the loop.
            buffer.read(data).also { read = it }
            while (read > 0) {
                bos.write(data, 0, read)
                bos.flush()
                buffer.read(data).also { read = it }
            }
            // Closing bos also closes fos; the later closes, including the one by use, have no
            // further effect on a closed stream.
            bos.close()
            fos.close()
            }
        }
    }
    return Uri.fromFile(output)
}

/**
 * Uses the provider's OpenableColumns display name, falling back to the current time in
 * milliseconds as text when the query returns no rows or no cursor; a missing column makes
 * getColumnIndexOrThrow throw.
 */
fun getFileNameByUri(c: Context, uri: Uri): String {
    var fileName: String = System.currentTimeMillis().toString()
    val cursor: Cursor? = c.contentResolver.query(uri, null, null, null, null)
    if (cursor != null && cursor.count > 0) {
        cursor.moveToFirst()
        fileName =
            cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
    }
    cursor?.close()
    return fileName
}

/**
 * Acts only while "is_from_qr_code" is set: it clears that flag and overwrites the stored doctor
 * id, so the QR-code flow is handled only once.
 */
fun qrCodeOperationDone() {
    if (SharedPreferenceUtil.getBoolean("is_from_qr_code", false)) {
        SharedPreferenceUtil.putBoolean("is_from_qr_code", false)
        SharedPreferenceUtil.putString("qr_code_doctor_id", "")
    }
}
