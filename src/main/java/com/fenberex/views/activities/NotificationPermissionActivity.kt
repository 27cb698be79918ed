/*
 * Onboarding screen that shows the logo and moves on to CreateProfileInfoActivity when its button
 * is pressed. The click reaches this activity through the view model's LiveData, and init binds
 * the layout to that view model.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityNotificationPermissionBinding
import com.fenberex.utils.loadLogoImageUrl
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.OnBoardingSingleClickViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class NotificationPermissionActivity : BaseActivityWithAutoLogOut() {

    lateinit var notificationPermissionBinding: ActivityNotificationPermissionBinding
    private var notificationPermissionViewModel: OnBoardingSingleClickViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init reads this binding, so it has to be set before init is called.
        notificationPermissionBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_permission
        )
        setFullscreen(notificationPermissionBinding.notificationPermissionRoot)
        init()
    }

    fun init() {
        loadLogoImageUrl(notificationPermissionBinding.imgLogo)
        notificationPermissionViewModel =
            ViewModelProvider(this)[OnBoardingSingleClickViewModel::class.java]
        notificationPermissionBinding.onNotificatioPermissionViewModel =
            notificationPermissionViewModel
        notificationPermissionViewModel?.getBtnClickMutableLiveData()?.observe(this) {
            // Only true moves on, and finish removes this screen so back does not return to it.
            if (it) {
                startActivity(Intent(this, CreateProfileInfoActivity::class.java))
                finish()
            }
        }
    }

}
