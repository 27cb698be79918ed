/*
 * Decides which screen follows the splash, using stored login and onboarding flags and, for a
 * fully set-up logged-in user, the push-notification type carried in the launching intent's
 * extras. onCreate binds the layout, observes the view model's timer LiveData and then starts the
 * timer, so routing runs only when that LiveData emits true, and the activity then finishes. A
 * separate Branch session is started in onStart and re-initialised in onNewIntent and onPause. Its
 * callback parses the referral parameters with Gson and stores a QR-code doctor id in shared
 * preferences when one is present.
 */
package com.fenberex.views.activities

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.databinding.ActivitySplashBinding
import com.fenberex.models.deeplink.AutoPCPDataModel
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.models.notification.ParamFcm
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.logE
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.SplashViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import io.branch.referral.Branch

class SplashActivity : BaseActivityWithAutoLogOut() {
    /**
     * Assigned in onCreate and only reached through safe calls.
     */
    private var splashViewModel: SplashViewModel? = null
    private lateinit var splashBinding: ActivitySplashBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        // The shown label is the resource string plus fixed text, not a value read from the
        // installed package.
        splashBinding.textVersion.text = getString(R.string.version_name) + " 1.9 (27)"

        // A false emission does nothing, so the splash stays on screen until a true value arrives.
        splashViewModel?.getTimerMutableLiveData()?.observe(this) {
            if (it) {
                val isLogin = SharedPreferenceUtil.getBoolean("isLogin", false)
                val isOnBoardingAfterLogin = SharedPreferenceUtil.getBoolean("isOnBoardingAfterLogin", false)
                val isOnBoardingBeforeLogin = SharedPreferenceUtil.getBoolean("isOnBoardingBeforeLogin", false)
                when {
                    // This branch runs unless the user is logged in and both patient ids are
                    // stored as something other than the literal text "null". A missing key
                    // defaults to "0", which counts as present. For example, isLogin true with
                    // patient_details_id stored as "null" lands here, and the checks below then
                    // send the user to MainActivity, profile steps or notification permission.
                    !(isLogin && SharedPreferenceUtil.getString("patient_details_id", "0") != "null" && SharedPreferenceUtil.getString("patient_dosespot_id", "0") != "null") -> {
                        if (isLogin && isOnBoardingAfterLogin) {
                            if (SharedPreferenceUtil.getBoolean("profileStepsDone", false)) {
                                SharedPreferenceUtil.putBoolean("isForFirstScreen",true)
                                startActivity(Intent(this, MainActivity::class.java))
                            } else {
                                startActivity(Intent(this, CreateProfileStepsActivity::class.java))
                            }
                        } else if (isLogin && !isOnBoardingAfterLogin) {
                            // A logged-in user who has not finished post-login onboarding is sent
                            // to the permission screen first.
                            startActivity(Intent(this, NotificationPermissionActivity::class.java))
                        } else if (!isLogin && isOnBoardingBeforeLogin) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            // Fallback when the user is not logged in and has not finished
                            // pre-login onboarding.
                            startActivity(Intent(this, LetsTakeTourActivity::class.java))
                        }
                    }
                    else -> {
                        SharedPreferenceUtil.putBoolean("isForFirstScreen",true)

                        // Without a notification_type extra the user goes straight to
                        // MainActivity. With one, routing depends on its value.
                        if(intent.hasExtra(getString(R.string.notification_type)))
                        {

                            logE("FCM error",                                 "notification_type"+intent.hasExtra(getString(R.string.notification_type)).toString()+        "notification"+intent.extras)

                            when {
                                (intent.extras!![getString(R.string.notification_type)] == "VISIT_NOW")|| (intent.extras!![getString(R.string.notification_type)] == "VISIT_NOW_ACCEPTED") ->{
                                    // The params extra is turned into text by the template and
                                    // parsed as JSON into ParamFcm.
                                    val paramfcm = Gson().fromJson("${intent.extras!!["params"]}",ParamFcm::class.java)

                                    val fcmVisitNowResponse = FCMVisitNowResponse((intent.extras!![getString(R.string.notification_type)]).toString(),paramfcm.visitNowReqId,"${intent.extras!!["user_id"]}","${intent.extras!!["message"]}")
                                    if(SharedPreferenceUtil.getString(paramfcm.visitNowReqId,"")!="CONNECTED" && SharedPreferenceUtil.getString(paramfcm.visitNowReqId,"")!="COMPLETED"){

                                        // This local val shadows the activity's intent property
                                        // for the rest of the block.
                                        val intent = Intent(applicationContext,WaitingActivity::class.java)
                                        intent.putExtra("VISIT_NOW",fcmVisitNowResponse)
                                        intent.putExtra("doctorID" , paramfcm.doctorId.toInt())
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)

                                    }

                                }
                                (intent.extras!![getString(R.string.notification_type)] == "ACCEPTED_APPOINTMENT") ->
                                {
                                    val paramfcm = Gson().fromJson("${intent.extras!!["params"]}",ParamFcm::class.java)
                                    logE("tags","paramfcm-"+paramfcm.doctorId)
                                    val fcmVisitNowResponse = FCMVisitNowResponse((intent.extras!![getString(R.string.notification_type)]).toString(),paramfcm.appointmentId,"${intent.extras!!["user_id"]}","${intent.extras!!["message"]}")

                                    val appointmentDate =  convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd","MMM dd, yyyy", paramfcm.appointmentDate)
                                    val appointmentTime =  convertDateTimeFromOneFormatToOtherFormat("HH:mm:ss","HH:mm a", paramfcm.appointmentTime_)


                                    // MainActivity is launched by building a PendingIntent with
                                    // request code 0 and FLAG_UPDATE_CURRENT and sending it at
                                    // once.
                                    val pendingIntent = PendingIntent.getActivity(
                                        this, 0,
                                        Intent(this, MainActivity::class.java).addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                    pendingIntent.send()

                                }
                                (intent.extras!![getString(R.string.notification_type)] == "DENIED_APPOINTMENT")||(intent.extras!![getString(R.string.notification_type)] == "CANCELED_APPOINTMENT")||(intent.extras!![getString(R.string.notification_type)] == "RESCHEDULE_REQUEST_APPOINTMENT") ->
                                {
                                    val paramfcm = Gson().fromJson("${intent.extras!!["params"]}",ParamFcm::class.java)
                                    val fcmVisitNowResponse = FCMVisitNowResponse((intent.extras!![getString(R.string.notification_type)]).toString(),paramfcm.appointmentId,"${intent.extras!!["user_id"]}","${intent.extras!!["message"]}")

                                    val appointmentDate =  convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd","MMM dd, yyyy", paramfcm.appointmentDate)
                                    val appointmentTime =  convertDateTimeFromOneFormatToOtherFormat("HH:mm:ss","HH:mm a", paramfcm.appointmentTime_)

                                    String.format(fcmVisitNowResponse.message,appointmentDate,appointmentTime)

                                    // Same launch as the accepted-appointment case: MainActivity
                                    // with FLAG_ACTIVITY_CLEAR_TOP through a sent PendingIntent.
                                    val pendingIntent = PendingIntent.getActivity(
                                        this, 0,
                                        Intent(this, MainActivity::class.java).addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                    pendingIntent.send()
                                }
                                (intent.extras!![getString(R.string.notification_type)] == "VISIT_NOW_COMPLETED") ->{
                                    val paramfcm = Gson().fromJson("${intent.extras!!["params"]}",ParamFcm::class.java)
                                    // Marks the request id completed, so a later VISIT_NOW
                                    // notification for the same id skips WaitingActivity.
                                    SharedPreferenceUtil.putString(paramfcm.visitNowReqId,"COMPLETED")

                                }

                                (intent.extras!![getString(R.string.notification_type)] == "CHAT_NOTIFICATION") ->
                                    startActivity(Intent(this, MainActivity::class.java))

                            }
                        }
                        else
                        {                            startActivity(Intent(this, MainActivity::class.java))

                        }
                    }

                }
                // Runs after every routing path, including paths that started no activity.
                finish()
            }
        }
        // The timer is started only after the observer above is registered.
        splashViewModel?.timerForSplash()


    }


    /**
     * The referral parameters object is converted to text and parsed into AutoPCPDataModel. The
     * safe call on authData also covers a null parse result.
     */
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            logE("splash", "branchReferralInitListener-$referringParams")

            val authData = Gson().fromJson(
                "${referringParams}",
                AutoPCPDataModel::class.java
            )

            if (authData?.any_value != null) {

                // These two keys are written only when any_value is non-null. Earlier values are
                // otherwise left in place.
                SharedPreferenceUtil.putBoolean("is_from_qr_code", true)
                SharedPreferenceUtil.putString("qr_code_doctor_id", authData.any_value)
                logE("splash", "autopcp-" + authData.any_value)
            }
        }

    override fun onStart() {
        super.onStart()
        // Starts the Branch session with the launching intent's data URI as the link to resolve,
        // on every start of the activity.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data)
            .init()
        logE("Deep link data", "onstart-" + Unit)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent, in the timer observer and in
        // onStart, see the new extras and data.
        setIntent(intent)
        logE("Deep link data", "intent-" + intent)
        if (intent != null) {
            // The session is re-initialised only when branch_force_new_session is present and
            // true. A missing extra defaults to false.
            if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra(
                    "branch_force_new_session",
                    false
                )
            ) {

                Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any exception from re-initialising on pause is logged and swallowed, so pausing
            // never fails because of it.
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
        } catch (e: Exception) {
            logE("splash", "exception")
        }
    }

}
