/*
 * Shows an about-us screen bound to AboutUsViewModel and closes when that model signals a
 * back-button click. onCreate inflates the layout and passes its root view to setFullscreen before
 * wiring observers. The binding must be assigned first, because setObserverAndViewModel writes the
 * view model into it.
 */
package com.fenberex.views.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityAboutUsBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.setFullscreen
import com.fenberex.viewModel.AboutUsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class AboutUsActivity : BaseActivityWithAutoLogOut() {

    private lateinit var binder: ActivityAboutUsBinding

    /**
     * Created in setObserverAndViewModel with the application context and observed against this
     * activity's lifecycle.
     */
    var networkConnection: InternetConnectionReciever? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        setFullscreen(binder!!.rootView)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        networkConnection= InternetConnectionReciever(application)
        val model = ViewModelProvider(this)[AboutUsViewModel::class.java]
        binder.viewModel = model

        model.backButtonClickLiveData.observe(this) {
            finish()
        }

        // Only an emitted false is acted on, passing false to the base class's loaderLiveData;
        // true or null emissions are ignored.
        networkConnection?.observe(this) {
            if (it==false){
                loaderLiveData(false)
            }

        }

    }

}
