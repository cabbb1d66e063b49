/*
 * Wraps the Play Core update manager so a screen can check for an update, start a flexible or
 * immediate update flow, and follow install progress through its callbacks. Construction registers
 * the helper as install-state listener and then queries update info asynchronously. The success
 * handler stores that info and reports which flow applies through the two availability callbacks.
 * The start methods read the stored info and the activity. If they are called before an
 * availability callback reported true, or after destroy, the resulting exception is thrown inside
 * their try and is only logged.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import timber.log.Timber

/**
 * The default manager force-unwraps context, so a null activity is only usable when
 * appUpdateManager is passed in.
 */
class InAppUpdateHelper(
    context: Activity?,
    private val onStateUpdateChange: (Int) -> Unit,
    private val onCheckUpdateAvailabilityFlexible: (Boolean) -> Unit,
    private val onCheckUpdateAvailabilityImmediate: (Boolean) -> Unit,
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context!!)
) : InstallStateUpdatedListener, LifecycleObserver {

    /**
     * Kept nullable so destroy can drop the activity reference.
     */
    private var context: Activity? = context

    /**
     * Assigned only when an update qualifies for one of the two flows.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo

    /**
     * Registration comes first so the unregister in the no-update branch always pairs with an
     * earlier registration.
     */
    init {
        registerListener()
        checkUpdateAvailability()
    }

    private fun registerListener() {
        appUpdateManager.registerListener(this)
    }

    /**
     * When the activity is destroyed, InAppUpdateHelper also has to unregister itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
        // After this, the start methods hit the force-unwrap and only log the error.
        context = null
    }

    /**
     * Check if an update compatible with immediate or flexible update is available.
     * If it's compatible with neither, both callbacks receive false.
     */
    fun checkUpdateAvailability() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only success is handled, so a failed query fires neither availability callback.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (canHaveFlexibleUpdate(appUpdateInfo)) {
                this.appUpdateInfo = appUpdateInfo
                onCheckUpdateAvailabilityFlexible(true)
                onCheckUpdateAvailabilityImmediate(false)
            } else if (canHaveImmediateUpdate(appUpdateInfo)) {
                this.appUpdateInfo = appUpdateInfo
                onCheckUpdateAvailabilityFlexible(false)
                onCheckUpdateAvailabilityImmediate(true)
            } else {
                onCheckUpdateAvailabilityFlexible(false)
                onCheckUpdateAvailabilityImmediate(false)
                // With no usable update, the helper detaches as it would on destroy.
                unregisterListener()
            }
        }
    }

    private fun canHaveFlexibleUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
            appUpdateInfo.updatePriority() < IMMEDIATE_UPDATE_PRIORITY
    }

    private fun canHaveImmediateUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
            appUpdateInfo.updatePriority() == IMMEDIATE_UPDATE_PRIORITY
    }

    override fun onStateUpdate(state: InstallState) {
        // Forwards the raw InstallStatus code for every state change.
        onStateUpdateChange(state.installStatus())
    }

    fun checkIfUpdateIsDownloadedThenNotify() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo.addOnSuccessListener {
            // Reports only a finished download. Other states are ignored here.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                onStateUpdateChange(it.installStatus())
            }
        }
    }

    fun startDownloadingUpdate() {
        try {
            // The outcome arrives in the activity's result handling under this request code.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                context!!,
                REQUEST_CODE_FLEXIBLE_UPDATE
            )
        } catch (exception: Exception) {
            Timber.e("startDownloadingUpdate issue:$exception")
        }
    }

    fun startDownloadingMandatoryUpdate() {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                context!!,
                REQUEST_CODE_IMMEDIATE_UPDATE
            )
        } catch (exception: Exception) {
            Timber.e("startDownloadingUpdate issue:$exception")
        }
    }

    /**
     * Installs an already downloaded flexible update and returns the task so the caller can
     * observe it.
     */
    fun installUpdate(): Task<Void> {
        return appUpdateManager.completeUpdate()
    }

    companion object {
        const val REQUEST_CODE_FLEXIBLE_UPDATE = 17362
        const val REQUEST_CODE_IMMEDIATE_UPDATE = 17363

        /**
         * The only priority value that selects the immediate flow.
         */
        private const val IMMEDIATE_UPDATE_PRIORITY = 5
    }
}
