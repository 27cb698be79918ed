/*
 * Waits two seconds on a background coroutine, then signals the end of the splash through lazily
 * created live data. A caller must fetch that live data before starting the timer, or the signal
 * is dropped.
 */
package com.fenberex.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    /*================================= splash timer =====*/
    private var timerMutableLiveData: MutableLiveData<Boolean>? = null

    fun getTimerMutableLiveData(): MutableLiveData<Boolean>? {
        if (timerMutableLiveData == null) {
            timerMutableLiveData = MutableLiveData()
        }
        return timerMutableLiveData
    }

    fun timerForSplash() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on the IO dispatcher, off the main
            // thread.
            delay(2000)
            // Posts only if the live data has already been requested
            timerMutableLiveData?.postValue(true)
        }
    }
}
