/*
 * Runs an onboarding walkthrough whose screens are chosen by events from OnBoardingViewModel. init
 * binds the view model to the layout, initialises it and observes its next/back and skip LiveData.
 * Each next/back event carries a model whose screenNumber decides whether to show that screen,
 * open login or close the activity, while skip always opens login.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityOnboarding2Binding
import com.fenberex.models.OnBoardingModel
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.OnBoardingViewModel

class OnBoardingActivity : AppCompatActivity() {

    lateinit var onBoarding2Binding: ActivityOnboarding2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBoarding2Binding =
            DataBindingUtil.setContentView(this, R.layout.activity_onboarding_2)

        setFullscreen(onBoarding2Binding.rootOnboarding2)

        init()
    }

    fun init() {
        val onBoarding2ViewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)

        onBoarding2Binding.onBoarding2ViewModel = onBoarding2ViewModel
        onBoarding2ViewModel.init()

        onBoarding2ViewModel.nextBackClickMutableLiveData.observe(this, Observer {
            nextClick(it)
        })

        onBoarding2ViewModel.skipClickMutableLiveData.observe(this, Observer {
            gotoLogin()
        })
    }

    private fun nextClick(onBoardingModel: OnBoardingModel) {
        // screenNumber 1 to 7 binds the model so the layout shows that screen; 8 opens login; 0
        // closes the activity; any other value, or null, does nothing.
        when (onBoardingModel?.screenNumber) {
            in 1..7 -> {
                onBoarding2Binding.onBoardingModel = onBoardingModel
            }
            8 -> {
                gotoLogin()
            }
            0 -> {
                finish()
            }
        }
    }

    private fun gotoLogin() {
        val loginActivity = Intent(this, LoginActivity::class.java)
        // Clearing the task and starting a new one makes login the root, so pressing back from
        // login does not return to onboarding.
        loginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(loginActivity)
    }

}
