/*
 * Exposes the abstract delivery client and a companion object that starts SDK activation exactly
 * once per process unless a call forces it again. Every initializeApp overload funnels into the
 * four-argument Activity, Application or Context variant, which resolves a missing key through
 * implicitDCKey and then calls initializer.initializeApp. The alreadyInitialized flag is shared by
 * all entry points, so the first non-forced call wins and later ones are silently dropped. The
 * Application path differs: it registers a one-shot lifecycle watcher held in lifecycleWatcher and
 * activates only once an activity is seen.
 */
package io.dravoza.lumen.delivery.client.core

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo

import io.dravoza.lumen.delivery.client.core.internal.init.DCInitStatus
import io.dravoza.lumen.delivery.client.core.internal.init.SRLifecycleInitWatcher
import io.dravoza.lumen.delivery.client.core.internal.init.alreadyInitialized
import io.dravoza.lumen.delivery.client.core.internal.init.activatableResult
import io.dravoza.lumen.delivery.client.core.internal.init.compatibleResult
import io.dravoza.lumen.delivery.client.core.internal.init.implicitDCKey
import io.dravoza.lumen.delivery.client.core.internal.init.initializer
import io.dravoza.lumen.delivery.client.core.internal.init.lifecycleWatcher
import io.dravoza.lumen.delivery.client.core.internal.system.DCCompatibilityResult
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger

/**
 * Download and upload switches come in three scopes (global, cellular, Wi-Fi/Ethernet), each with
 * a readable flag and an override setter.
 */
@Suppress("PublicApiImplicitType", "unused")
abstract class LumenDeliveryClient internal constructor() : LumenDeliveryClientCommonBase<LumenMeshStats, LumenSdkState>(), LumenDnaLegacyStatsInterface {

    abstract val isDownloadAllowedGlobally: Boolean
    abstract val isDownloadAllowedOnCellular: Boolean
    abstract val isDownloadAllowedOnWifiEthernet: Boolean

    /**
     * Each override setter takes a plain Boolean, and the matching isXxxAllowed property reads the
     * resulting state.
     */
    abstract fun overrideDownloadGlobally(isAllowed: Boolean)

    abstract fun overrideDownloadOnCellular(isAllowed: Boolean)

    abstract fun overrideDownloadOnWifiEthernet(isAllowed: Boolean)

    abstract fun overrideUploadGlobally(isAllowed: Boolean)

    abstract fun overrideUploadOnCellular(isAllowed: Boolean)

    abstract fun overrideUploadOnWifiEthernet(isAllowed: Boolean)

    abstract val isUploadAllowedGlobally: Boolean
    abstract val isUpLoadAllowedOnCellular: Boolean
    abstract val isUploadAllowedOnWifiEthernet: Boolean

    companion object {

        @JvmStatic
        internal fun compatible(context: Context): DCCompatibilityResult = compatibleResult(context)

        @JvmStatic
        internal fun activatable(context: Context) = activatableResult(context)

        @JvmStatic
        internal val defaultDCKey: String?
            get() = initializer.defaultDCKey()

        /**
         * Both builder factories return a chain of optional pipes that ends in a LumenPipeFinisher
         * yielding a LumenDeliveryClient; they differ only in the builder type they start from.
         */
        @JvmStatic
        fun orchestratorBuilder(context: Context): LumenPlayerInteractorBuilder<LumenOptionalPipe<LumenOptionalOrchestratorBuilder, LumenPipeFinisher<LumenDeliveryClient>>> = LumenOrchestratorBuilder(context)

        @JvmStatic
        fun meshBuilder(context: Context): LumenPlayerInteractorBuilder<LumenOptionalPipe<LumenOptionalMeshBuilder, LumenPipeFinisher<LumenDeliveryClient>>> = LumenMeshBuilder(context)

        /**
         * Sets a global level on SRLogger, so it applies to every later log call from any
         * instance.
         */
        @JvmStatic
        fun setLogLevel(logLevel: LumenLogLevel) {
            SRLogger.LOG_LEVEL = logLevel
        }

        /**
         * compareAndSet succeeds for only one caller while the flag is false; takeIf turns a
         * failed swap into null, so cb is skipped and null is returned instead of Unit.
         */
        private fun callIfNeverInitialized(cb: () -> Unit): Unit? {
            return alreadyInitialized.compareAndSet(false, true)
                .takeIf { it }
                ?.let { cb() }
        }

        @JvmStatic
        fun initializeApp(activity: Activity, deliveryClientKey: String?, force: Boolean, listener: (DCInitStatus) -> Unit) {
            logInitCalledMessage()
            val key = deliveryClientKey ?: implicitDCKey(activity)
            SRLogger.info({ "[DC_ACTIVATION] - Initialize app called with Activity - DC key = $key, force = $force" })

            // Forcing sets the flag without checking it, so activation runs again even after an
            // earlier call, and later non-forced calls are still blocked.
            if (force) {
                alreadyInitialized.set(true)
                initializer.initializeApp(activity, key, listener)
            } else {
                callIfNeverInitialized {
                    initializer.initializeApp(activity, key, listener)
                }
            }
        }

        /**
         * The short overloads pass a null key (resolved by implicitDCKey), force = false and a
         * no-op listener.
         */
        @JvmStatic
        fun initializeApp(activity: Activity) {
            initializeApp(activity, null, false) {}
        }

        @JvmStatic
        fun initializeApp(activity: Activity, deliveryClientKey: String?) {
            initializeApp(activity, deliveryClientKey, false) {}
        }

        @JvmStatic
        fun initializeApp(activity: Activity, listener: (DCInitStatus) -> Unit) {
            initializeApp(activity, null, false, listener)
        }

        @JvmStatic
        fun initializeApp(activity: Activity, deliveryClientKey: String?, listener: (DCInitStatus) -> Unit) {
            initializeApp(activity, deliveryClientKey, false, listener)
        }

        @JvmStatic
        fun initializeApp(application: Application, deliveryClientKey: String?, force: Boolean, listener: (DCInitStatus) -> Unit) {
            // If a watcher is still pending from an earlier call, this returns before any logging
            // or flag change, even when force is true.
            if (lifecycleWatcher.get() != null) {
                return
            }

            logInitCalledMessage()

            val key = deliveryClientKey ?: implicitDCKey(application)
            SRLogger.info({ "[DC_ACTIVATION] - Initialize app called with Application - DC key = $key, force = $force" })

            // Activation is deferred until the first activity of the app is started
            val forceBlock: () -> Unit = {
                val watcher = SRLifecycleInitWatcher { activity ->
                    SRLogger.info { "[DC_ACTIVATION] - UI started detected using activity ${activity.javaClass.name} - proceeding with DC activation" }
                    // The watcher removes itself before activating, so activation is triggered at
                    // most once per registered watcher.
                    application.unregisterActivityLifecycleCallbacks(lifecycleWatcher.get())
                    // The slot is cleared only when the initializer reports a status, so until
                    // then further Application calls return early at the top check.
                    initializer.initializeApp(application, key, listener = {
                        lifecycleWatcher.set(null)
                        listener(it)
                    })
                }
                if (lifecycleWatcher.compareAndSet(null, watcher)) {
                    // compareAndSet(null, watcher) keeps two concurrent callers from registering
                    // two watchers; the loser's watcher is discarded unregistered.
                    application.registerActivityLifecycleCallbacks(watcher)
                }
            }

            // Unlike the Activity path, forcing here still only schedules activation for the next
            // activity start rather than running it immediately.
            if (force) {
                alreadyInitialized.set(true)
                forceBlock()
            } else {
                // If the flag was already set, forceBlock never runs and no watcher is registered.
                callIfNeverInitialized(forceBlock)
            }
        }

        @JvmStatic
        fun initializeApp(application: Application) {
            initializeApp(application, null, false) {}
        }

        @JvmStatic
        fun initializeApp(application: Application, deliveryClientKey: String?) {
            initializeApp(application, deliveryClientKey, false) {}
        }

        @JvmStatic
        fun initializeApp(application: Application, listener: (DCInitStatus) -> Unit) {
            initializeApp(application, null, false, listener)
        }

        @JvmStatic
        fun initializeApp(application: Application, deliveryClientKey: String?, listener: (DCInitStatus) -> Unit) {
            initializeApp(application, deliveryClientKey, false, listener)
        }

        /**
         * A Service is treated as its Application, so it gets the deferred activation. Any other
         * Context type is rejected in debuggable builds and falls through to initializeAppWild
         * otherwise.
         */
        @JvmStatic
        fun initializeApp(context: Context, deliveryClientKey: String?, force: Boolean, listener: (DCInitStatus) -> Unit) {
            // The smart cast makes this call resolve to the Activity overload rather than recurse
            // into this one; the Application branch below works the same way.
            if (context is Activity) {
                initializeApp(context, deliveryClientKey, force, listener)
            } else if (context is Service) {
                initializeApp(context.application, deliveryClientKey, force, listener)
            } else if (context is Application) {
                initializeApp(context, deliveryClientKey, force, listener)
            } else {
                val e = RuntimeException("initializeApp called with an unsupported Context object")
                SRLogger.error({ "[DC_ACTIVATION]" }, e)
                // `and` binds tighter than `!=`, so this tests whether the debuggable bit is set
                // in the application's flags.
                val isDebugApp = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
                if (isDebugApp) {
                    // The version line is logged before the exception escapes, so a debug crash
                    // still records which SDK build was in use.
                    logInitCalledMessage()
                    throw e
                } else {
                    SRLogger.warn({ "[DC_ACTIVATION] - Passing through in production" }, e)
                    initializeAppWild(context, deliveryClientKey, force, listener)
                }
            }
        }

        @JvmStatic
        fun initializeApp(context: Context) {
            initializeApp(context, null, false) {}
        }

        @JvmStatic
        fun initializeApp(context: Context, deliveryClientKey: String?) {
            initializeApp(context, deliveryClientKey, false) {}
        }

        @JvmStatic
        fun initializeApp(context: Context, listener: (DCInitStatus) -> Unit) {
            initializeApp(context, null, false, listener)
        }

        @JvmStatic
        fun initializeApp(context: Context, deliveryClientKey: String?, listener: (DCInitStatus) -> Unit) {
            initializeApp(context, deliveryClientKey, false, listener)
        }

        /**
         * Mirrors the Activity path but passes the raw Context straight to the initializer, with
         * no deferral or watcher.
         */
        private fun initializeAppWild(context: Context, deliveryClientKey: String?, force: Boolean, listener: (DCInitStatus) -> Unit) {
            logInitCalledMessage()
            val key = deliveryClientKey ?: implicitDCKey(context)
            SRLogger.info { "[DC_ACTIVATION] - Initialize app called with Unknown Context type (WILD) - DC key = $key, force = $force" }

            if (force) {
                alreadyInitialized.set(true)
                initializer.initializeApp(context, key, listener)
            } else {
                callIfNeverInitialized {
                    initializer.initializeApp(context, key, listener)
                }
            }
        }

        /**
         * Logs the SDK version together with BuildConfig.DC_VERSION_CODE at the start of each
         * activation attempt.
         */
        private fun logInitCalledMessage() {
            SRLogger.info { "[DC_ACTIVATION] - Using sdk : 22.03.4 (${BuildConfig.DC_VERSION_CODE})" }
        }
    }
}
