/*
 * Runs one event delivery in the background by reading the config and event strings from the work
 * input and passing them to DMPManager.sendEvent.
 */
package fr.telrobex.dmp.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import fr.telrobex.dmp.DMPManager

class DMPWorker(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        val event = inputData.getString("fr.telrobex.dmp.event")
        val dmpConfig = inputData.getString("fr.telrobex.dmp.config")
        try {
            // Missing input throws here; that error, like any send error, returns failure, which
            // WorkManager does not retry.
            DMPManager.sendEvent(dmpConfig!!, event!!)
        } catch(e: Exception) {
            return ListenableWorker.Result.failure()
        }
        return ListenableWorker.Result.success()
    }
}
