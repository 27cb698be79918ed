/*
 * Turns an alarm broadcast into an appointment reminder notification whose text comes from the
 * intent's message extra. Tapping it opens MainActivity on top of its parent back stack. On
 * Android O and later, a high-importance channel with sound and vibration is created before
 * posting. A broadcast without a message posts nothing.
 */
package com.fenberex.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenberex.R
import com.fenberex.views.activities.MainActivity

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // A fixed id means each new reminder replaces the one still showing.
        val notificationId = 1
        val channelId = "my_channel_01"
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val str = intent.getStringExtra("message")
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its extras
        // each time.
        val resultPendingIntent = TaskStackBuilder.create(context).run {
            // Add the intent, which inflates the back stack
            addParentStack(MainActivity::class.java)

            addNextIntent(resultIntent)
            // Get the PendingIntent containing the entire back stack
            getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val builder = NotificationCompat.Builder(context)
        var tmpChannel: NotificationChannel? = null
        val notification: Notification

        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        // Channels exist only from API 26; below that, the sound set on the builder is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            tmpChannel = NotificationChannel(channelId, "Appointment Reminder", importance);
            tmpChannel.setSound(alarmSound, attributes)
            tmpChannel.enableVibration(true);
        }

        notification = builder.setContentTitle("Appointment Reminder").setContentText(str)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setSmallIcon(R.drawable.logo_transparent)
            .setContentIntent(resultPendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(str))
            .setChannelId(channelId)
            .build();

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // tmpChannel is non-null here because it was assigned under the same version check;
        // re-creating an existing channel id does not change its sound or importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(tmpChannel!!)
        }
        // A null message skips posting, though the channel has already been registered.
        if (str != null) {
            notificationManager.notify(notificationId, notification);
        }

    }
}
