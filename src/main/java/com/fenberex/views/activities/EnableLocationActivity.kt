/*
 * Walks the user from a location prompt to the main screen, asking for location permission and
 * then for GPS to be switched on. Clicks from the view model drive the flow: the enable click runs
 * checkPermissions, which either requests permissions (the grant callback re-runs the check) or
 * opens the system location settings when GPS is off. When the settings screen returns,
 * onActivityResult reads the GPS state again. Both this path and the not-now click end in
 * moveToMainActivity, and the back click simply closes the screen.
 */
package com.fenberex.views.activities

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityEnableLocationBinding
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.EnableLocationViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class EnableLocationActivity : BaseActivityWithAutoLogOut(), PermissionManager.PermissionListener {
    private lateinit var enableLocationViewModel: EnableLocationViewModel
    private lateinit var binder: ActivityEnableLocationBinding
    // Request code for the system location settings screen
    private val LOCATIONSETTING: Int = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_enable_location)
        setFullscreen(binder.rootView)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        enableLocationViewModel = ViewModelProvider(this).get(EnableLocationViewModel::class.java)
        binder.viewModel = enableLocationViewModel

        enableLocationViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }

        enableLocationViewModel.enableLocationClickLiveData.observe(this) {
            if (it) {
                // Resets the flag before acting so that a true value delivered again to a new
                // observer, such as after the activity is recreated while the view model survives,
                // does not start the permission flow a second time.
                enableLocationViewModel.enableLocationClickLiveData.value = false
                checkPermissions()
            }
        }

        enableLocationViewModel.notNowClickLiveData.observe(this) {
            moveToMainActivity()
        }
    }

    private fun moveToMainActivity() {
        // Marks onboarding profile steps as done before opening the main screen with the
        // on_boarding extra, and finish() removes this screen from the back stack.
        SharedPreferenceUtil.putBoolean("profileStepsDone", true)
        val mainActivity = Intent(this, MainActivity::class.java)
        mainActivity.putExtra("on_boarding", true)
        startActivity(mainActivity)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code from the settings screen is ignored and the GPS provider is queried
        // directly, so if the user came back with GPS still off, nothing happens and the screen
        // stays open.
        if (requestCode == LOCATIONSETTING){
            val service = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if(enabled){
                moveToMainActivity()
            }
        }
    }

    private fun checkPermissions() {
        // The spread operator is used because hasPermissions takes the permissions as varargs,
        // while requestPermissions receives the array itself.
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.LOCATIONS)){
            PermissionManager.getInstance().requestPermissions(this, this,Permissions.LOCATIONS)
        }else{
            val service = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!enabled) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The result is handled in onActivityResult through the LOCATIONSETTING request
                // code.
                startActivityForResult(intent,LOCATIONSETTING)
            }else{
                moveToMainActivity()
            }
        }
    }

    /**
     * Runs the check again now that permission is held, so it moves on to the GPS test instead of
     * asking again.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions()
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
    }

    override fun onPermissionsDenied(perms: Array<String>) {
    }
}
