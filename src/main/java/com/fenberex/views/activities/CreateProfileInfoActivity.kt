/*
 * Shows the first profile-creation screen after login and greets the user by stored first name and
 * a time-based text. onCreate inflates the layout, binds an OnBoardingSingleClickViewModel and
 * only then calls init, which needs both the binding and the view model. When the view model's
 * button event emits true, the screen records that onboarding after login has started, opens
 * CreateProfileStepsActivity and finishes itself.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityLetsCreateProfileBinding
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.setDateTimeText
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.OnBoardingSingleClickViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class CreateProfileInfoActivity : BaseActivityWithAutoLogOut() {

    lateinit var createProfileBinding: ActivityLetsCreateProfileBinding
    private var createProfileViewModel: OnBoardingSingleClickViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_lets_create_profile)
        createProfileViewModel =
            ViewModelProvider(this).get(OnBoardingSingleClickViewModel::class.java)
        createProfileBinding.createProfileViewModel = createProfileViewModel
        setFullscreen(createProfileBinding.createprofileRoot)
        init()

    }

    fun init() {
        // The observer is only attached when a view model exists, and the safe call skips it if
        // the LiveData getter returns null.
        if (createProfileViewModel != null) {
            createProfileViewModel!!.getBtnClickMutableLiveData()?.observe(this) { value ->
                if (value) {
                    // The flag is written before the next screen starts, so it is already set when
                    // CreateProfileStepsActivity runs.
                    SharedPreferenceUtil.putBoolean("isOnBoardingAfterLogin", true)
                    startActivity(Intent(this, CreateProfileStepsActivity::class.java))
                    finish()

                }
            }

        }

        // With no stored first name the default empty string leaves the name view blank.
        val name = SharedPreferenceUtil.getString("first_name", "")
        createProfileBinding.tvName.text = name

        // The text is the result of setDateTimeText followed directly by the comma string
        // resource, with no space added.
        createProfileBinding.tvTiming.text = "${setDateTimeText(this)}${resources.getString(R.string.comma)}"

    }



}
