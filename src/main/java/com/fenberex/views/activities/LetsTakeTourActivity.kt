/*
 * Shows the tour intro screen and opens OnBoardingActivity when its button is clicked. This screen
 * is not finished, so pressing back from onboarding returns here.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityLetsTakeTourBinding
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.OnBoardingSingleClickViewModel

class LetsTakeTourActivity : AppCompatActivity() {
    lateinit var letsTakeTourBinding: ActivityLetsTakeTourBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        letsTakeTourBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_lets_take_tour
        )

        setFullscreen(letsTakeTourBinding.rootOnboarding1)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        val viewModel =
            ViewModelProvider(this).get(OnBoardingSingleClickViewModel::class.java)
        letsTakeTourBinding.onBoarding1ViewModel = viewModel

        // Only a true value starts OnBoardingActivity, so a false value posted to reset the click
        // state does nothing.
        viewModel.getBtnClickMutableLiveData().observe(this, {
            if (it) {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }
        })
    }
}
