/*
 * Bridges the public delivery client API onto a native-backed MaestroMesh, which the constructor
 * creates once after compatibility, activation and key checks. A failed creation leaves sdk null
 * and pushes a STOPPED state through the same listener the mesh uses, so every later call falls
 * back to a default: localUrl returns the configured URL, policy getters return false, and
 * lifecycle calls tear down. State updates from the mesh arrive at stateListener, which drops
 * duplicates, stores the state in lastState, switches the player's bandwidth driver and forwards
 * the state to the stats poller if one exists. The first addStateStatsListener call creates the
 * poller, and termination closes it.
 */
package io.dravoza.jericho.bridge

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import io.dravoza.lumen.delivery.client.core.InformationCallback
import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.LumenLogLevel
import io.dravoza.lumen.delivery.client.core.LumenMeshStats
import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorBase
import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorWrapperInterface.Driver
import io.dravoza.lumen.delivery.client.core.LumenSdkState
import io.dravoza.lumen.delivery.client.core.LumenStreamStatsProvider
import io.dravoza.lumen.delivery.client.core.LumenStreamStatsStateListener
import io.dravoza.lumen.delivery.client.core.R
import io.dravoza.lumen.delivery.client.core.State
import io.dravoza.lumen.delivery.client.core.internal.init.ifSharedLibReadyElseThrow
import io.dravoza.lumen.delivery.client.core.internal.utils.LogScope
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.sequences.Sequence

internal class LumenDeliveryClientImpl(
    context: Context,
    private val config: SdkConfig,
    private val playerInteractorBase: LumenPlayerInteractorBase,
    logLevel: LumenLogLevel,
    proxyServer: String?
) : LumenDeliveryClient() {

    /**
     * Null when creation failed or after termination; every method below reads it through a safe
     * call.
     */
    @VisibleForTesting
    var sdk: MaestroMesh?
    private val networkObserver = if (Build.VERSION.SDK_INT >= 21) {
        // API 21 and newer use this observer, and older devices get the API 19 one. Its current
        // status seeds MaestroConfig, and once start runs, its updates are pushed into the mesh.
        NetworkObserverApi21AndHigher(context)
    } else {
        NetworkObserverApi19(context)
    }

    /**
     * Lazy, so it is built when init passes it into MaestroConfig, or at the latest when
     * termination calls stop on it.
     */
    private val systemReporter by lazy {
         SystemReporter(context)
    }

    // Represents the last MaestroState received
    private var lastState = AtomicReference(MaestroState(MaestroMainState.PROXY_FAILED, null))

    /**
     * Holds the last Driver set to the PlayerInteractor
     * We store the last Driver value because we only want to update it when it changes.
     * Initialize it with the default PLAYER driver.
     */
    private var lastBandwidthDriver = Driver.PLAYER

    /**
     * Gives the poller a pull source over the mesh; it reads sdk on every fetch, so it follows
     * whatever instance is current, including after sdk is cleared.
     */
    private val maestroStatsProvider = object : LumenStreamStatsProvider<MeshStatsInternal> {
        override fun fetchStats(): MeshStatsInternal? {
            return sdk?.stats.from()
        }
    }
    /**
     * Holds at most one poller; addStateStatsListener creates it under a lock on this reference,
     * while stateListener and termination use it only when it is present.
     */
    private val statsPoller =
        AtomicReference<StreamStatsPoller<MeshStatsInternal, LumenMeshStats, MaestroState, LumenSdkState>>()

    /**
     * Receives state updates from the mesh, and also from init's failure paths through writeState.
     */
    private val stateListener = object : MaestroStateListener {
        @WorkerThread
        override fun newState(state: MaestroState) {
            // Equal states are dropped, so a repeated identical report causes no log, no driver
            // change and no poller notification.
            if (state == lastState.get()) {
                return
            }
            SRLogger.debug { "New SDK state (KT) -> ${state.toString().uppercase(Locale.getDefault())}" }
            lastState.set(state)

            // Only an ENABLED mesh activation hands bandwidth estimation to the mesh; any other
            // value, e.g. BYPASSED or USAGE_QUOTA_REACHED, returns it to the player.
            val newBandwidthDriver = if (state.mSdkState.mMeshActivationState == ActivationState.ENABLED) {
                Driver.MESH
            } else {
                Driver.PLAYER
            }
            // The driver starts as PLAYER, so a first state that is not ENABLED makes no
            // setBandwidthDriver call; only a switch from PLAYER to MESH, or back, does.
            if (lastBandwidthDriver != newBandwidthDriver) {
                playerInteractorBase.setBandwidthDriver(newBandwidthDriver)
            }
            lastBandwidthDriver = newBandwidthDriver

            // Skipped until a listener has been added, because the poller does not exist before
            // then.
            statsPoller.get()?.onNewState(state)
        }
    }

    // Outcome of the Maestro creation: the instance, or the state to report when it failed
    data class CreationResult(val maestro: MaestroMesh?,
                              val sdkState: MaestroState?)

    /**
     * Runs the creation steps once; on every path sdk ends up as either the created mesh or null,
     * and failures are reported as a state rather than thrown.
     */
    init {
        /**
         * Swallows listener failures, so reporting a failed creation cannot abort construction.
         */
        val writeState: (state: MaestroState?) -> Unit = {
            if (it != null) {
                runCatching { stateListener.newState(it) }
            }
        }
        /**
         * Builds a failure result: a PROXY_FAILED main state with a STOPPED, idle SDK state that
         * carries the message.
         */
        val uncreatedWithMessage: (String) -> CreationResult = { message ->
            CreationResult(null, MaestroState(
                MaestroMainState.PROXY_FAILED,
                SdkState(
                    SdkMainState.STOPPED,
                    ActivationState.IDLE,
                    ActivationState.IDLE,
                    null,
                    message
                )))
        }
        /**
         * Any exception thrown here ends up in onFailure below and is reported as
         * "CPP exception"; result is then null.
         */
        val result = runCatching {
            // The checks run in order and the first one that fails decides the message:
            // compatibility, then activatable, then a non-empty key. The mesh is built only when
            // all of them pass.
            val compatibility = compatible(context)
            if (!compatibility.isCompatible) {
                uncreatedWithMessage(compatibility.reason ?: "Unknown incompatibility")
            } else if (!activatable(context)) {
                uncreatedWithMessage("Thanos/Vanilla")
            } else if (TextUtils.isEmpty(config.dravozaKey)) {
                SRLogger.error({ context.getString(R.string.lumendc_core_missing_dc_key_error) }, LogScope.MISC)
                uncreatedWithMessage("Invalid SR key")
            } else {
                // A proxy is set only when the string splits on ':' into exactly two parts, e.g.
                // "host:8080" gives ProxyConfig("host", 8080). "host" or "a:b:c" gives no proxy,
                // and a non-numeric port throws into onFailure below.
                val maestroConfig = MaestroConfig(
                    config,
                    AndroidPlatformThreadFactory(),
                    object : PlayerInteractor {
                        // Adapts the host player interactor to the interface the mesh calls back
                        // into; each call passes straight through except bufferHealth.
                        override fun playbackTime(): Double? {
                            return playerInteractorBase.playbackTime()
                        }

                        // Pairs the player's buffer level with the current wall-clock time in
                        // milliseconds, e.g. a level of 4 becomes BufferHealth(now, 4.0); a null
                        // level stays null.
                        override fun bufferHealth(): BufferHealth? {
                            val bufferTime = playerInteractorBase.bufferHealth()
                            return if (bufferTime != null) {
                                BufferHealth(System.currentTimeMillis(), bufferTime.toDouble())
                            } else {
                                null
                            }
                        }

                        override fun bufferTarget(): Double? {
                            return playerInteractorBase.bufferTarget()
                        }

                        override fun setBufferTarget(target: Double) {
                            playerInteractorBase.setBufferTarget(target)
                        }

                        override fun setEstimatedBandwidth(bps: Long?) {
                            playerInteractorBase.setEstimatedBandwidth(bps)
                        }
                    },
                    stateListener,
                    proxyServer?.split(":")?.takeIf { it.size == 2 }?.let { ProxyConfig(it[0], it[1].toInt().toShort()) },
                    systemReporter,
                    logLevel.toPrivateLogLevel(),
                    networkObserver.currentNetworkStatus
                )
                // Errors from native creation are caught here and become a result with a message
                // instead of reaching onFailure; an UnsatisfiedLinkError is told apart from any
                // other throwable.
                var mesh: MaestroMesh? = null
                var failResult: CreationResult? = null
                try {
                    mesh = ifSharedLibReadyElseThrow { MaestroMesh.create(maestroConfig)}
                } catch (e: UnsatisfiedLinkError) {
                    failResult = uncreatedWithMessage("Shared cpp SO lib not bound - ${e.localizedMessage}")
                } catch (t: Throwable) {
                    t.printStackTrace()
                    failResult = uncreatedWithMessage("Can't create a Maestro instance - ${t.localizedMessage}")
                }
                // The QoS engine is linked only to a mesh that was actually created.
                if (mesh != null) {
                    playerInteractorBase.qosEngineBridge.linkMaestroQosEngine(mesh)
                }
                // If create returned null without throwing, neither mesh nor failResult is set, so
                // the generic "Unknown" result applies.
                mesh?.let {
                    CreationResult(it, null)
                } ?: failResult ?: uncreatedWithMessage("Failed to setup maestro - Unknown")
            }
        }.onFailure {
            // Reached only for throws outside the inner try, such as from the checks or the port
            // parse.
            SRLogger.error(it)
            writeState(uncreatedWithMessage("CPP exception").sdkState)
        }.getOrNull()
        /**
         * A null result means onFailure already reported a state; a result without a maestro
         * carries its own state, which is written here.
         */
        if (result == null) {
            sdk = null
        } else if (result.maestro == null) {
            if (result.sdkState != null) {
                SRLogger.info { "Failed to create maestro => ${result.sdkState.mSdkState.mMessage}" }
                writeState(result.sdkState)
            }
            sdk = null
        } else {
            SRLogger.info { "Successfully created maestro" }
            sdk = result.maestro
        }
    }

    /**
     * The first call creates the poller with its refreshRate; later calls reuse that poller, so
     * their refreshRate is not applied.
     */
    @WorkerThread
    override fun addStateStatsListener(
        listener: LumenStreamStatsStateListener<LumenMeshStats, LumenSdkState>,
        refreshRate: Sequence<Long>
    ) {
        // The lock makes the check-then-set atomic, so concurrent first calls cannot create two
        // pollers.
        synchronized(statsPoller) {
            if (statsPoller.get() == null) {
                statsPoller.set(
                    StreamStatsPoller.newStatsPoller(
                        maestroStatsProvider,
                        { it.from() },
                        { it.from() },
                        refreshRate
                    )
                )
            }
        }

        statsPoller.get()?.addListener(listener)

        // Immediately notify the new listener with the latest known state and stats.
        listener.onNewState(lastState.get().from())
        // Stats are sent only when the poller has cached a value; before its first poll, the
        // listener receives only the state.
        statsPoller.get()?.pollerCache?.get()?.let {
            listener.onNewStats(it)
        }
    }

    /**
     * Reads fresh stats from the mesh rather than from the poller cache, so it works without any
     * listener.
     */
    override fun getStats(): LumenMeshStats? {
        return sdk?.stats.from()?.from()
    }

    @WorkerThread
    @Deprecated(
        "Old interface",
        ReplaceWith("getStats()")
    )
    /**
     * Maps the last stored state, not a fresh query, to the legacy State; missing stats become
     * zero counters.
     */
    override fun fetchStats(informationCallback: InformationCallback) {
        val tempStats = getStats()
        val tempLastState = lastState.get()
        // Branch order sets precedence. A main state of STOPPED or WAITING_ACTIVATION wins over
        // any activation state, e.g. STOPPED with ENABLED activation reports TERMINATED, and
        // ACTIVATION_FAILURE is checked only after the listed activation states.
        informationCallback.onInformation(
            state = if (tempLastState.mSdkState.mMain == SdkMainState.STOPPED) {
                // Maestro has been stopped (object can be removed)
                State.TERMINATED
            } else if (tempLastState.mSdkState.mMain == SdkMainState.WAITING_ACTIVATION) {
                // Maestro is currently loading
                State.LOADING
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.ENABLED) {
                // Will try to use P2P
                State.RUNNING
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.BYPASSED) {
                // P2P disabled by bypass api
                State.DISABLED_BY_BYPASS
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.ACTIVATION_RATIO_FAILED) {
                // P2P disabled by activation ratio api
                State.DISABLED_BY_ACTIVATION_RATIO
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.USAGE_QUOTA_REACHED) {
                // P2P disabled because usage quota reached
                State.USAGE_QUOTA_REACHED
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.INVALID_DRAVOZA_KEY) {
                // P2P disabled because invalid dravoza key
                State.INVALID_DRAVOZA_KEY
            } else if (tempLastState.mSdkState.mMeshActivationState == ActivationState.SDK_LOADING_FAILED) {
                // P2P disabled because sdk loading failed
                State.LOADING_FAILED
            } else if (tempLastState.mSdkState.mMain == SdkMainState.ACTIVATION_FAILURE) {
                // P2P disabled because activation failed
                State.ACTIVATION_FAILED
            } else {
                // Any combination not matched above reports LOADING.
                State.LOADING
            },
            cdn = tempStats?.cdn ?: 0,
            p2p = tempStats?.p2p ?: 0,
            upload = tempStats?.upload ?: 0,
            peers = tempStats?.peersConnected ?: 0
        )
    }

    /**
     * Falls back to config.url when no mesh exists, so playback can use the configured URL
     * directly.
     */
    override fun localUrl(): String {
        val out = sdk?.localUrl() ?: config.url
        SRLogger.debug { "localUrl called, returning $out " }
        return out
    }

    /**
     * With a mesh, network status updates are wired to it before it starts; without one, start
     * performs the full termination, which still hands completion on.
     */
    @WorkerThread
    @Synchronized
    override fun start(completion: () -> Unit) = runOnLifecycleThread("start") {
        sdk?.let { sdk: MaestroMesh ->
            networkObserver.start { sdk.updateNetworkStatus(it) }
            sdk.start()
            handleLifecycleCompletionBlock("start", completion)
        } ?: terminateOnSameContext(completion)
    }

    /**
     * Stops the observer and the mesh but keeps sdk set; with no mesh it terminates instead, as
     * start does.
     */
    @WorkerThread
    @Synchronized
    override fun stopSdk(completion: () -> Unit) = runOnLifecycleThread("stopSdk") {
        sdk?.let { sdk: MaestroMesh ->
            networkObserver.stop()
            sdk.stopSdk()
            handleLifecycleCompletionBlock("stopSdk", completion)
        } ?: terminateOnSameContext(completion)
    }

    @WorkerThread
    private suspend fun terminateOnSameContext(completion: () -> Unit) {
        statsPoller.get()?.close()
        sdk?.stop()
        sdk = null
        networkObserver.stop()
        systemReporter.stop()
        System.gc()
        // Completion is handed on only after every resource above has been released.
        handleLifecycleCompletionBlock("terminate", completion)
    }

    /**
     * Tears down fully whether or not a mesh exists.
     */
    @WorkerThread
    @Synchronized
    override fun stop(completion: () -> Unit) = runOnLifecycleThread("stop") {
        terminateOnSameContext(completion)
    }

    /**
     * Each policy getter asks the mesh about one direction and one scope: the global instructions
     * pass true with no network, and the per-network ones pass false with CELLULAR or
     * WIFI_ETHERNET. Without a mesh, each getter reports false.
     */
    override val isUploadAllowedGlobally: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, true, null)) ?: false
    }

    override val isDownloadAllowedGlobally: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, true, null)) ?: false
    }

    override val isUpLoadAllowedOnCellular: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, false, NetworkStatus.CELLULAR)) ?: false
    }

    override val isDownloadAllowedOnCellular: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, false, NetworkStatus.CELLULAR)) ?: false
    }

    override val isUploadAllowedOnWifiEthernet: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, false, NetworkStatus.WIFI_ETHERNET)) ?: false
    }

    override val isDownloadAllowedOnWifiEthernet: Boolean get() {
        return sdk?.getP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, false, NetworkStatus.WIFI_ETHERNET)) ?: false
    }

    /**
     * The setters use the same instructions as the getters; without a mesh the override is dropped
     * and is not stored anywhere.
     */
    override fun overrideUploadGlobally(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, true, null), isAllowed)
    }

    override fun overrideDownloadGlobally(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, true, null), isAllowed)
    }

    override fun overrideUploadOnCellular(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, false, NetworkStatus.CELLULAR), isAllowed)
    }

    override fun overrideDownloadOnCellular(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, false, NetworkStatus.CELLULAR), isAllowed)
    }

    override fun overrideUploadOnWifiEthernet(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.UPLOAD, false, NetworkStatus.WIFI_ETHERNET), isAllowed)
    }

    override fun overrideDownloadOnWifiEthernet(isAllowed: Boolean) {
        sdk?.setP2pPolicy(P2pPolicyInstruction(TransmitDirection.DOWNLOAD, false, NetworkStatus.WIFI_ETHERNET), isAllowed)
    }

}
