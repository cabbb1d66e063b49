/*
 * Adapts Application.ActivityLifecycleCallbacks so that only activity starts reach one lambda; the
 * other six callbacks do nothing. Once registered on the Application, it fires for each start,
 * restarts after a stop included, so the lambda can run many times until the watcher is
 * unregistered.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Calls [onUiStarted] with each activity that starts, until it is unregistered.
 */
internal class SRLifecycleInitWatcher(private val onUiStarted: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = onUiStarted(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
