package com.fenberex.profile

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aigestudio.wheelpicker.WheelPicker
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

/** Helpers the profile tests share to work the screens as a user does. */

/** The binding of the activity's content view. */
fun <B : ViewDataBinding> Activity.binding(): B =
    DataBindingUtil.findBinding(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

/** Starts the screen an intent names, as the system would on startActivity. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The last screen this activity started (null if none). */
fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

/** The messages of the alert sheets shown on the screen. */
fun AppCompatActivity.alerts(): List<String> = supportFragmentManager.fragments
    .filterIsInstance<AlertMessagesBottomSheet>()
    .mapNotNull { f -> f.view?.let { DataBindingUtil.findBinding<com.fenberex.databinding.FragmentAlertBinding>(it)?.txtMessage?.text?.toString() } }

/** Turns the wheel by dragging until the item at [position] is in the middle. */
fun WheelPicker.pick(position: Int) {
    val itemHeight = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics) * 2).roundToInt()
    val y = height / 2f
    val to = y - (position - currentItemPosition) * itemHeight
    val t = SystemClock.uptimeMillis()
    onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width / 2f, y, 0))
    onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, width / 2f, to, 0))
    onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, width / 2f, to, 0))
}

fun View.tap() {
    performClick()
}

/** The view on the screen that shows this text (a button or link without an id). */
fun Activity.viewWithText(text: String): View =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

/**
 * A picture in the device's gallery, as a content provider hands it to an ACTION_PICK result:
 * its display name and bytes.
 */
class Gallery : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(
        uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?
    ) = android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply {
        addRow(arrayOf(uri.lastPathSegment))
    }
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor {
        val file = java.io.File(context!!.cacheDir, "gallery-" + uri.lastPathSegment)
        file.writeBytes(PICTURE)
        return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.fenberex.test.gallery"
        val PICTURE = ByteArray(2500) { (it * 7).toByte() }

        /** The gallery's entry for a picture of that file name. */
        fun picture(name: String): android.net.Uri {
            Robolectric.setupContentProvider(Gallery::class.java, AUTHORITY)
            return android.net.Uri.parse("content://$AUTHORITY/images/$name")
        }
    }
}

/** A patient row whose profile steps are done (personal and contact details, DoseSpot id). */
fun donePatient(doseSpotId: Int? = null) = com.google.gson.JsonObject().apply {
    addProperty("first_name", "Pat"); addProperty("last_name", "Lee")
    addProperty("date_of_birth", "1990-04-12"); addProperty("gender", "FEMALE")
    addProperty("height", "5'4\""); addProperty("weight", "130"); addProperty("bmi", "22.31")
    addProperty("address1", "12 Oak St"); addProperty("city", "Austin"); addProperty("state", "TX")
    addProperty("country", "USA"); addProperty("zip_code", "78701")
    addProperty("primary_phone", "5125550100"); addProperty("primary_phone_type", 2)
    if (doseSpotId != null) addProperty("dosespot_id", doseSpotId)
}
