/*
 * Drives a paged onboarding flow. init loads screen 1, and nextClick and backClick read the
 * current OnBoardingModel's screenNumber, shift it by one and hand it to setOnBoardingData, which
 * publishes the matching model through nextBackClickMutableLiveData. That LiveData's current value
 * is therefore the only record of the position. Screens 1 to 7 get an image, a title, a
 * description and an icon from resources, while 0 and 8 carry only their number and bound the
 * content on either side. skipClick works apart from this and only posts true on its own LiveData.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenberex.R
import com.fenberex.models.OnBoardingModel
import com.fenberex.utils.viewClickForOnce

class OnBoardingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both publishes the displayed screen and stores the position that back and next step from; it
     * holds no value until init or a step sets one.
     */
    internal val nextBackClickMutableLiveData: MutableLiveData<OnBoardingModel> by lazy {
        MutableLiveData<OnBoardingModel>()
    }

    /**
     * Set to true by skipClick; nothing in this class resets it.
     */
    internal val skipClickMutableLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun backClick(view: View?) {
        // Stays null when no model has been published yet or its screenNumber is null, in which
        // case setOnBoardingData matches no branch and nothing changes. Example: on screen 1, back
        // gives 0 and publishes the bare start model.
        var position: Int? = null
        val value = nextBackClickMutableLiveData.value
        if (value != null)
            position =
                value.screenNumber?.minus(1)
        setOnBoardingData(position)
    }

    fun skipClick(view: View?) {
        view.viewClickForOnce()
        skipClickMutableLiveData.value = true
    }

    fun nextClick(view: View?) {

        // Example: on screen 7, next gives 8 and publishes the bare end model; on screen 8 it
        // gives 9, which no branch matches, so the value stays at 8.
        var position: Int? = null
        val value = nextBackClickMutableLiveData.value
        if (value != null)
            position =
                value.screenNumber?.plus(1)
        setOnBoardingData(position)
    }

    /**
     * Null and any value outside 0..8 fall through the when, which has no else, so the current
     * model stays as it is. Drawables and strings are resolved from the Application context on
     * every call.
     */
    private fun setOnBoardingData(position: Int?) {

        when (position) {
            0 -> {
                // Screen 0 has no image or text, only its number, so a further back gives -1 and
                // is ignored.
                nextBackClickMutableLiveData.value = OnBoardingModel(screenNumber = 0)
            }
            1 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 1,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_1),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_1),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_1),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_1)
                )
            }
            2 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 2,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_2),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_2),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_2),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_2)
                )
            }
            3 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 3,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_3),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_3),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_3),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_3)
                )
            }
            4 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 4,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_4),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_4),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_4),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_4)
                )
            }
            5 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 5,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_5),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_5),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_5),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_5)
                )
            }
            6 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 6,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_6),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_6),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_6),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_6)
                )
            }
            7 -> {
                nextBackClickMutableLiveData.value = OnBoardingModel(
                    screenNumber = 7,
                    screenImage = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.onboarding_7),
                    title = getApplication<Application>().getString(R.string.on_boarding_title_7),
                    description = getApplication<Application>().getString(R.string.on_boarding_description_7),
                    screenIcon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_heart_beat_7)
                )
            }
            8 -> {
                // The closing model also carries only its number; next from here gives 9 and is
                // ignored.
                nextBackClickMutableLiveData.value = OnBoardingModel(screenNumber = 8)
            }
        }
    }

    /**
     * Must run before next or back, since both derive from the current value and do nothing while
     * it is null; calling it again returns the flow to screen 1.
     */
    fun init() {
        setOnBoardingData(1)
    }

}
