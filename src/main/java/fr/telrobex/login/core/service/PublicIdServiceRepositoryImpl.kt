/*
 * Schedules and cancels the periodic GetPublicIdService job under one unique work name and records
 * the request id.
 */
package fr.telrobex.login.core.service

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal class PublicIdServiceRepositoryImpl(private val workManager: WorkManager) : PublicIdRepository {

    override fun launchPublicIdService() {
        // WorkManager raises periodic intervals below its 15-minute minimum to that minimum.
        val myWorkRequest = PeriodicWorkRequest.Builder(
            GetPublicIdService::class.java,
            3, TimeUnit.MINUTES
        ).build()
        // REPLACE cancels any job already queued under this name before enqueuing this one.
        workManager.enqueueUniquePeriodicWork(
            WORK_UNIQUE_ID,
            ExistingPeriodicWorkPolicy.REPLACE, myWorkRequest
        )
        ServiceUIID.setUUID(myWorkRequest.id)
    }

    override fun cancelPublicIdService() {
        workManager.cancelUniqueWork(WORK_UNIQUE_ID)
    }

    companion object {
        private const val WORK_UNIQUE_ID = "GetPublicIdService"
    }
}
