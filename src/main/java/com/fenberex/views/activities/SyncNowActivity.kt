/*
 * Shows a sync step whose button clicks arrive as LiveData events from SyncNowViewModel. Back
 * finishes the screen, and next opens EnableLocationActivity and then finishes. Sync opens
 * VitalsActivity when the Google Fit app is installed, and otherwise shows a toast. The
 * on_boarding flag read from the launching intent is kept on the binding and forwarded to
 * VitalsActivity.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivitySyncNowBinding
import com.fenberex.utils.logE
import com.fenberex.viewModel.SyncNowViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut

class SyncNowActivity : AfterLoginBaseActivityWithAutoLogOut() {
    private lateinit var binder: ActivitySyncNowBinding

    /**
     * Created lazily on first access, which happens after the activity is attached, in
     * registerObserverAndViewModel.
     */
    private val syncNowViewModel: SyncNowViewModel by lazy {
        ViewModelProvider(this)[SyncNowViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_sync_now)
        // Sets the binding's onBoarding flag before observers are registered, so the sync handler
        // always forwards the intent's value.
        initializations()
        registerObserverAndViewModel()
    }

    private fun registerObserverAndViewModel(){
        binder.viewModel = syncNowViewModel
        syncNowViewModel.backButtonClickLiveData.observe(this){
            finish()
        }
        syncNowViewModel.nextButtonClick.observe(this){
            startActivityForResult(Intent(this,EnableLocationActivity::class.java) , 17)
            finish()
        }
        syncNowViewModel.synClickLiveData.observe(this){
            if (checkIfFitInstalled()){
                startActivity(Intent(this , VitalsActivity::class.java).apply {
                    putExtra("on_boarding" , binder.onBoarding)
                })
            }else{
                Toast.makeText(this,"to sync Vitals data need to setup google fit.",Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initializations(){
        binder.onBoarding = intent.getBooleanExtra("on_boarding", false)
    }

    /**
     * getPackageInfo throws when the package is not installed. Any exception is logged and treated
     * as not installed.
     */
    private fun checkIfFitInstalled(): Boolean {
        return try {
            packageManager.getPackageInfo("com.google.android.apps.fitness", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            logE("syncnow","exxx-"+e.toString())
            false
        }
    }
}
