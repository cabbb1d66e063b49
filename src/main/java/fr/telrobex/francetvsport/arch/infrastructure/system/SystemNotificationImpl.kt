/*
 * Schedules and cancels one delayed WorkManager job per live, keyed by its mid. add packs mid and
 * videoTitle into input data, delays the job by NotificationDelayCalculator's millisecond result
 * for broadcastBeginDate, and enqueues it as unique work. delete cancels that same named work.
 */
package fr.telrobex.francetvsport.arch.infrastructure.system

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.system.SystemNotification
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SystemNotificationImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : SystemNotification {
    override fun add(live: Live) {
        val builder = Data.Builder()
        builder.putString("Live_mid", live.mid)
        builder.putString("Live_subTitle", live.videoTitle)
        val data = builder.build()
        val calculator = NotificationDelayCalculator()
        val request = OneTimeWorkRequest
            .Builder(NotifierWorker::class.java)
            .setInitialDelay(
                calculator.calculateInMilliseconds(live.broadcastBeginDate),
                TimeUnit.MILLISECONDS
            )
            .setInputData(data)
            .build()

        // With REPLACE, adding the same mid again cancels its pending job and schedules the new
        // one, so each mid keeps one queued job.
        WorkManager.getInstance(context)
            .beginUniqueWork(live.mid, ExistingWorkPolicy.REPLACE, request)
            .enqueue()
    }

    override fun delete(live: Live) {
        WorkManager.getInstance(context).cancelUniqueWork(live.mid)
    }
}
