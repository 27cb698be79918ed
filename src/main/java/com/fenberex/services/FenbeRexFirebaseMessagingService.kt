/*
 * Turns incoming Firebase Cloud Messaging data messages into app actions. Each message's
 * notification_type selects a branch, which shows a system notification, sends a local broadcast
 * to a screen that is already open, or does both. The static active flags of WaitingActivity,
 * MainActivity, ChatAfterCallActivity and VideoCallActivity decide which route a branch takes, so
 * the same push can behave differently depending on which screen is showing. The params field is a
 * JSON string, parsed with Gson into ParamFcm or read directly with JSONObject. All four
 * notification builders post under the fixed ID 0, so a new notification replaces the one before
 * it.
 */
package com.fenberex.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.notification.FCMVisitNowResponse
import com.fenberex.models.notification.ParamFcm
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.logE
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.ChatAfterCallActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.VideoCallActivity
import com.fenberex.views.activities.WaitingActivity
import org.json.JSONObject

class FenbeRexFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Only passes the token to the base class; nothing here stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logE("FCM ", "remoteMessage-" + remoteMessage)
        try {
            // Every data-only push is expected to carry notification_type, user_id, message and
            // params. getValue throws on a missing key, and the catch below then drops the whole
            // message.
            val data: Map<String, String> = remoteMessage.data
            val notificationType: String = (data.getValue("notification_type") as String)
            val userId: String = (data.getValue("user_id") as String)
            val message: String = (data.getValue("message") as String)
            val params: String = (data.getValue("params") as String)
            logE("FCM ", notificationType + data)
            // A type that matches no branch is ignored without any notification or broadcast.
            when (notificationType) {
                "VISIT_NOW", "VISIT_NOW_ACCEPTED" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.visitNowReqId, userId, message
                    )
                    // If the waiting screen is not open, the user is alerted through a
                    // notification that reopens it. Otherwise the payload goes to that screen by
                    // broadcast and no notification is shown.
                    if (!WaitingActivity.active) {
                        sendVisitNowNotification(message, notifyParam, fcmParams.doctorId)
                    } else {
                        redirectToVideoCall(notificationType, notifyParam)
                    }
                }
                "APPOINTMENT_PROFILE_VIEW" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.appointmentId, userId, message
                    )
                    // redirectToVideoCall re-checks WaitingActivity.active, so this profile-view
                    // event is lost without a trace when the waiting screen is closed.
                    redirectToVideoCall(notificationType, notifyParam)
                }
                "CARD_AUTHENTICATION" -> {
                    // This branch reads the params JSON directly, not through ParamFcm. A missing
                    // authentication_url key makes the get call throw, and a non-string value
                    // makes the casts below throw.
                    val jsonData = JSONObject(params)
                    val paymentUrl = jsonData["authentication_url"]
                    // An open main screen gets the URL by broadcast. Otherwise a notification
                    // carries the URL as an extra to MainActivity for when it is tapped.
                    if (MainActivity.active) {
                        redirectToMain(notificationType, paymentUrl as String, message)
                    } else {
                        sendPaymentNotification(message, paymentUrl as String)
                    }
                }
                "AMOUNT_RECEIVED" -> sendNotification(message)
                "VISIT_NOW_DENIED", "VISIT_NOW_PROFILE_VIEW" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.visitNowReqId, userId, message
                    )
                    // The broadcast only reaches a waiting screen that is already open, but the
                    // notification is posted in every case.
                    redirectToVideoCall(notificationType, notifyParam)
                    sendNotification(notifyParam.message)
                }
                "ACCEPTED_APPOINTMENT" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.appointmentId, userId, message
                    )
                    // The server message is used as a format template with two placeholders,
                    // filled with the reformatted date and then the time. With the time patterns
                    // below, "09:15:00" becomes "09:15 AM".
                    val date = convertDateTimeFromOneFormatToOtherFormat(
                        "yyyy-MM-dd", "MMM dd, yyyy",
                        fcmParams.appointmentDate
                    )
                    val time = convertDateTimeFromOneFormatToOtherFormat(
                        "HH:mm:ss", "HH:mm a",
                        fcmParams.appointmentTime_
                    )
                    // If the template has fewer placeholders than two, the extra arguments are
                    // ignored. If it has more, String.format throws and the catch below suppresses
                    // the notification.
                    sendNotification(
                        String.format(
                            notifyParam.message,
                            date, time
                        )
                    )
                }
                "DENIED_APPOINTMENT", "RESCHEDULE_REQUEST_APPOINTMENT", "CANCELED_APPOINTMENT" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    // This group builds its response from visitNowReqId, while
                    // ACCEPTED_APPOINTMENT uses appointmentId; the ID is only carried in
                    // notifyParam and is not shown in the text.
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.visitNowReqId, userId, message
                    )
                    val date = convertDateTimeFromOneFormatToOtherFormat(
                        "yyyy-MM-dd", "MMM dd, yyyy",
                        fcmParams.appointmentDate
                    )
                    val time = convertDateTimeFromOneFormatToOtherFormat(
                        "HH:mm:ss", "HH:mm a",
                        fcmParams.appointmentTime_
                    )
                    sendNotification(
                        String.format(
                            notifyParam.message,
                            date, time
                        )
                    )
                }
                "LATE_CANCELLATION_FEES", "LATE_RESCHEDULE_FEES", "NO_SHOW_FEES", "AUTHENTICATION_CARD" -> {
                    sendNotification(message)
                    // The refresh broadcast is sent before MainActivity is started, so only a main
                    // screen that is already registered receives it.
                    redirectToMainForRefresh(notificationType)
                    val intent = Intent(this, MainActivity::class.java)
                    // The service is not an activity, so starting an activity from it needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The notification body from the FCM notification block is preferred; the data
                    // message is used only when that block or its body is absent.
                    intent.putExtra("message", remoteMessage.notification?.body ?: message)
                    startActivity(intent)
                }
                "VISIT_NOW_COMPLETED" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    // The visit request id itself is the preference key, so each completed request
                    // is stored under its own key with the value "COMPLETED".
                    SharedPreferenceUtil.putString(fcmParams.visitNowReqId, "COMPLETED")
                    sendNotification(message)
                    redirectToMainForRefresh(notificationType)
                }
                "DOSESPOT_PRESCRIPTION" -> {
                    sendNotification(message)
                    redirectToVideoCallPrescriptionPopUp(notificationType)
                }
                "CHAT_NOTIFICATION" -> {
                    val fcmParams =
                        Gson().fromJson(params, ParamFcm::class.java)
                    val notifyParam = FCMVisitNowResponse(
                        notificationType, fcmParams.appointmentId, userId, message
                    )
                    // When the chat screen is closed, an open main screen gets a "chatMain"
                    // broadcast and a notification is always posted. When the chat screen is open,
                    // only a "chat" broadcast is sent.
                    if (!ChatAfterCallActivity.active) {
                        if (MainActivity.active)
                            redirectToMainForChat(
                                notificationType,
                                message,
                                notifyParam,
                                "chatMain"
                            )
                        sendChatNotification(message, notifyParam, fcmParams.appointmentId)
                    } else {
                        redirectToMainForChat(notificationType, message, notifyParam, "chat")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logE("FCM error", e.message.toString())
        }
    }

    /**
     * Sends a local broadcast with the given action. Callers use "chat" or "chatMain", so which
     * receiver handles it depends on the action string, not on a screen check here.
     */
    private fun redirectToMainForChat(
        status: String,
        message: String,
        param: FCMVisitNowResponse,
        intentAction: String
    ) {
        val intent = Intent(intentAction)
        intent.putExtra("status", status)
        intent.putExtra("CHAT_NOTIFICATION", param)
        intent.putExtra("MESSAGE", message)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Sends only the status, with no payload, on the shared "VideoCall" action, which is also used
     * by the video-call, prescription and card-authentication broadcasts.
     */
    private fun redirectToMainForRefresh(status: String) {
        val intent = Intent("VideoCall")
        intent.putExtra("status", status)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Broadcasts nothing unless the waiting screen's active flag is set. That is why callers that
     * do not check the flag themselves can silently lose the event.
     */
    private fun redirectToVideoCall(status: String, param: FCMVisitNowResponse) {
        if (WaitingActivity.active) {
            val intent = Intent("VideoCall")
            intent.putExtra("status", status)
            intent.putExtra("data", param)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Sends the prescription status only while VideoCallActivity is active; otherwise only the
     * notification posted by the caller remains.
     */
    private fun redirectToVideoCallPrescriptionPopUp(status: String) {
        if (VideoCallActivity.active) {
            val intent = Intent("VideoCall")
            intent.putExtra("status", status)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Sends the card-authentication URL and message on the "VideoCall" action, without a screen
     * check; the caller has already confirmed that MainActivity is active.
     */
    private fun redirectToMain(status: String, url: String, message: String) {
        val intent = Intent("VideoCall")
        intent.putExtra("status", status)
        intent.putExtra("CARD_AUTHENTICATION", url)
        intent.putExtra("MESSAGE", message)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * Builds a plain notification for the given text. The tap action depends on the text: a
     * case-sensitive match on "completed" or "joined" wraps an empty Intent, and any other text
     * opens MainActivity with CLEAR_TOP.
     */
    private fun sendNotification(message: String) {
        val messageBody: String = message
        val requestCode = 0

        val resultIntentPendingIntent = if (messageBody.contains("completed") || messageBody.contains(
                "joined"
            )
        )
            PendingIntent.getActivity(
                this,
                requestCode,
                Intent(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        else {
            val resultIntent = Intent(this, MainActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 0 with FLAG_UPDATE_CURRENT means this PendingIntent matches the ones in
            // sendPaymentNotification and sendChatNotification, which also target MainActivity
            // with code 0. Extras are not part of that match, so the most recent call's extras
            // overwrite those of a notification that is still showing.
            PendingIntent.getActivity(
                this,
                requestCode,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val channelId = getString(R.string.default_notification_channel_id)


        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_transparent)
                .setColor(ContextCompat.getColor(this, R.color.white))
                .setSound(notificationSound)
                .setContentIntent(resultIntentPendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The first post happens before the channel is created. On API 26 and later, the channel
        // is then created and the same notification is posted again under ID 0, replacing the
        // first post.
        notificationManager.notify(0, notificationBuilder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists leaves it in place, so repeating this on
            // every notification is harmless; the high importance applies only when the channel is
            // first created.
            val channel = NotificationChannel(
                channelId,
                "UrgiNotitification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Builds a notification that opens MainActivity with the authentication URL in the
     * CARD_AUTHENTICATION extra. The channel, sound and ID 0 are the same as in sendNotification,
     * so it replaces any notification that is still showing.
     */
    private fun sendPaymentNotification(message: String, paymentParams: String) {

        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.putExtra("CARD_AUTHENTICATION", paymentParams)
        // CLEAR_TOP brings an existing MainActivity to the front and removes the activities above
        // it, so the URL extra reaches that instance, not a new stack.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val requestCode = 0
        val resultIntentPendingIntent = PendingIntent.getActivity(
            applicationContext,
            requestCode,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_transparent)
                .setSound(notificationSound)
                .setContentIntent(resultIntentPendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "UrgiNotitification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Builds a notification that reopens WaitingActivity with the visit response and the doctor
     * ID. It is posted the same way as the other notifications, under ID 0.
     */
    private fun sendVisitNowNotification(
        message: String,
        visitNowParams: FCMVisitNowResponse,
        doctorId: String
    ) {

        val resultIntent = Intent(this, WaitingActivity::class.java)
        resultIntent.putExtra("VISIT_NOW", visitNowParams)
        // doctorId must be a decimal integer string; anything else throws NumberFormatException,
        // which the catch in onMessageReceived absorbs before any notification is posted.
        resultIntent.putExtra("doctorID", doctorId.toInt())
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val requestCode = 0
        // This is the only PendingIntent aimed at WaitingActivity, so it does not collide with the
        // MainActivity ones, although it still uses request code 0.
        val resultIntentPendingIntent = PendingIntent.getActivity(
            applicationContext,
            requestCode,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_transparent)
                .setSound(notificationSound)
                .setContentIntent(resultIntentPendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "UrgiNotitification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Builds a notification that opens MainActivity with the response under VISIT_NOW and a
     * boolean CHAT_NOTIFICATION flag. That extra name also carries a FCMVisitNowResponse in the
     * chat broadcasts, so receivers must expect either type.
     */
    private fun sendChatNotification(
        message: String,
        visitNowParams: FCMVisitNowResponse,
        appointmentId: String
    ) {
        // appointmentId is only logged; the response passed in already holds the same ID for
        // MainActivity to use.
        logE("fcm", "id-" + appointmentId)
        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.putExtra("VISIT_NOW", visitNowParams)
        resultIntent.putExtra("CHAT_NOTIFICATION", true)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val requestCode = 0
        val resultIntentPendingIntent = PendingIntent.getActivity(
            applicationContext,
            requestCode,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_transparent)
                .setSound(notificationSound)
                .setContentIntent(resultIntentPendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Follows the same post, create-channel, post-again sequence as the other builders, so the
        // last notification built by any of the four methods is the one left visible.
        notificationManager.notify(0, notificationBuilder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "UrgiNotitification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())
    }
}
