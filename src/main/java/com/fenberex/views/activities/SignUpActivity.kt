/*
 * Runs the sign-up screen: it binds SignUpViewModel to the layout and reacts to the model's
 * LiveData events by closing, toggling the loader, showing field errors, hiding or showing the
 * password, showing alerts or toasts, opening a date picker, or moving to VerifyEmailActivity. The
 * picked birth date is written into the model's request in yyyy-MM-dd form and shown as
 * MM/dd/yyyy. The agreement line is built as styled text with two links that open a web page
 * screen.
 */
package com.fenberex.views.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivitySignupBinding
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.isValidDOB
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.SignUpViewModel
import com.fenberex.views.activities.baseactivity.PasswordBaseActivityWithAutoLogOut
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignUpActivity : PasswordBaseActivityWithAutoLogOut() {
    private val signUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    private lateinit var signUpBinding: ActivitySignupBinding
    var networkConnection: InternetConnectionReciever? = null

    /**
     * Kept for the life of the activity, so the picker reopens on the last chosen date and
     * isValidDOB sees the same instance that was just set.
     */
    private val cal = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        setFullscreen(signUpBinding.rootSignup)
        customTextView(signUpBinding.tvPrivacyPolicy)
        // Must run after the binding is assigned, because it writes the view model and error model
        // into signUpBinding.
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        networkConnection = InternetConnectionReciever(application);
        // Only a lost connection reacts here, by hiding the loader; a restored connection changes
        // nothing.
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }

        signUpBinding.signUpViewModel = this.signUpViewModel

        signUpViewModel.backButtonClickLiveData.observe(this){
            if (it){
                finish()
            }
        }
        signUpViewModel.loaderLiveData.observe(this) { this.loaderLiveData(it) }
        // The extra is read from signUpData's current value under the key "userDetails", not from
        // the value handed to the observer.
        signUpViewModel.signUpData?.observe(this) {
            Intent(this, VerifyEmailActivity::class.java).also { intent ->
                intent.putExtra("userDetails", signUpViewModel.signUpData?.value)
                startActivity(intent)
            }
        }
        signUpViewModel.signUpErrorModelLiveData.observe(this) {
            signUpBinding.signUpError = it
        }
        signUpViewModel.hideAndShowMutableLiveData.observe(this) {
            passwordHideShow(it, signUpBinding.edtPassword, signUpBinding.tvShowPassword)
        }
        signUpViewModel.messagePopUpLiveData.observe(this){
            openBottomSheetFragment(
                this,
                AlertMessagesBottomSheet::class.java.simpleName,
                bottomSheetFragment = AlertMessagesBottomSheet(it)
            )
        }
        signUpViewModel.noInternetLiveData.observe(this){
            showToastMessage(this@SignUpActivity,getString(R.string.internet_connection_not_available))
        }
        // Each emission builds and shows a new dialog.
        signUpViewModel.dateOfBirthClickLiveData.observe(this) {
            calendarPicker()
        }
    }

    private fun calendarPicker() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        /** this will call and create instance of DatePickerDialog*/
        val datePicker =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                /** save the date in cal which will take the Calendar() instance and  set the year month and day of month*/
                cal.set(Calendar.YEAR, year)
                // DatePickerDialog gives a zero-based month, the same scale Calendar.MONTH uses,
                // so no offset is needed: picking 5 March 2000 gives month 2, stored as
                // "2000-03-05" and shown as "03/05/2000".
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                signUpViewModel.signUpRequestModel.dateOfBirth = format.format(cal.time)
                /** show the picked date in tvDOB in display format*/

                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

                signUpBinding.tvDOB.setText(dateFormat.format(cal.time).toString())
                // Computed from the same calendar just updated, so the flag always matches the
                // date last picked.
                signUpViewModel.isValidDOB = isValidDOB(cal)

            }

        var dateDailog = DatePickerDialog(
            this,
            datePicker, cal
                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // maxDate is exactly 18 years before now, so any later birth date cannot be chosen in the
        // dialog.
        val minAdultAge = Calendar.getInstance()
        minAdultAge.add(Calendar.YEAR, -18)
        dateDailog.datePicker.maxDate = minAdultAge.timeInMillis
        dateDailog.show()

    }

    private fun customTextView(view: TextView) {
        val spanTxt = SpannableStringBuilder(
            resources.getString(R.string.i_agree_to_the)
        )
        spanTxt.append(" " + resources.getString(R.string.terms_conditions))
        // The start index is the length minus the length of the space plus the term, plus one,
        // which skips the leading space. With an 18-character prefix and a 5-character term, the
        // total is 24, the start is 24 - 6 + 1 = 19 and the end is 24.
        spanTxt.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebViewPage(getString(R.string.terms_and_condition))
                }
            },
            spanTxt.length - " ${
                resources.getString(R.string.terms_conditions)
            }".length + 1,
            spanTxt.length,
            0
        )
        spanTxt.append(" " + resources.getString(R.string.and))
        // Uses a fixed offset of 35 into the text built so far. The text must be at least 35
        // characters long at this point, or setSpan rejects the index.
        spanTxt.setSpan(
            ForegroundColorSpan(Color.BLACK),
            35,
            spanTxt.length,
            0
        )
        spanTxt.append(" " + resources.getString(R.string.privacy_policy))
        spanTxt.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebViewPage(getString(R.string.privacy_policy_url))
                }
            },
            spanTxt.length - " ${
                resources.getString(R.string.privacy_policy)
            }".length + 1,
            spanTxt.length,
            0
        )
        // Without LinkMovementMethod, taps never reach the ClickableSpan objects.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(
            spanTxt,
            TextView.BufferType.SPANNABLE
        )
    }

    private fun openWebViewPage(url: String) {
        // The page address is passed under the key "invoice_irl"; ViewInvoiceWebView is expected
        // to read that same key.
        Intent(this, ViewInvoiceWebView::class.java).also {
            it.putExtra("invoice_irl", url)
            startActivity(it)
        }
    }
}
