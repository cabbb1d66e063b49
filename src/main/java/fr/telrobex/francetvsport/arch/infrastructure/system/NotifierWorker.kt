/*
 * WorkManager worker that posts one local notification from its input data. It reads a live's
 * identifier and subtitle, makes sure the notification channel exists, wires a tap to the app's
 * launch activity, then posts.
 */
package fr.telrobex.francetvsport.arch.infrastructure.system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Tells the person that a live they subscribed to starts (scheduled by SystemNotificationImpl at its begin date).
 */
class NotifierWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        // Missing input keys become empty strings rather than failing the work.
        val mid = inputData.getString("Live_mid").orEmpty()
        val subTitle = inputData.getString("Live_subTitle").orEmpty()
        val manager = applicationContext.getSystemService(NotificationManager::class.java)
        // Recreating a channel that already exists does not reset it, so this may run on every
        // work.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT))
        val open = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            ?.let { PendingIntent.getActivity(applicationContext, mid.hashCode(), it, PendingIntent.FLAG_IMMUTABLE) }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(subTitle)
            .setContentText(STARTS_NOW)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Tag mid with ID 0: a new notification for the same live replaces this one, while other
        // lives stack.
        NotificationManagerCompat.from(applicationContext).notify(mid, 0, notification)
        // Always success, so WorkManager never retries this work.
        return Result.success()
    }

    private companion object {
        const val CHANNEL_ID = "lives"
        const val CHANNEL_NAME = "Lives"
        const val STARTS_NOW = "Le direct commence"
    }
}
