/*
 * Inflates the account status layout with data binding and passes its root view to setFullscreen;
 * no view model or observers are attached.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.ActivityAccountStatusBinding
import com.fenberex.utils.setFullscreen
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class AccountStatusActivity : BaseActivityWithAutoLogOut() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountStatusBinding: ActivityAccountStatusBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountStatusBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_status)
        setFullscreen(accountStatusBinding.root)
    }
}
