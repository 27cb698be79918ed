package com.fenberex.views.activities.baseactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenberex.utils.ProgressDialog
import com.fenberex.utils.setAppTheme

/**
 * Base of every screen: applies the saved theme and shows or hides the loader.
 */
open class BaseActivity : AppCompatActivity() {

    private val progressDialog by lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so every view inflated later uses the saved theme.
        setAppTheme(this)
        super.onCreate(savedInstanceState)
    }

    protected fun loaderLiveData(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.showDialog()
        } else {
            progressDialog.dismissDialog()
        }
    }
}
