// Stand-in for the native mesh engine (the maestro library and its generated bridge): no peers and no proxy; it passes the stream through.
package io.dravoza.jericho.bridge

/**
 * A mesh for one stream: it reports its state to the config's listener, hands back the stream's own URL (there is
 * no local proxy), empty stats, keeps the peer-to-peer rules it is given and the network it is told.
 */
class MaestroMesh private constructor(private val config: MaestroConfig) {
    val qosEngine: QosEngine = StandInQosEngine()
    private val policies = HashMap<String, Boolean>()
    private var networkStatus = config.mNetworkStatus

    val stats: MeshStats
        get() = MeshStats(0L, 0L, 0L, "", 0, 0, 0, 0, 0, config.mSdkConfig.mContentId.orEmpty(), 0L, 0L,
            null, config.mPlayerInteractor.bufferTarget(), config.mPlayerInteractor.bufferHealth()?.mBufferLength, null, null, null)

    fun start() = report(MaestroMainState.PROXY_RUNNING, SdkMainState.RUNNING, null)

    fun stopSdk() = report(MaestroMainState.PROXY_RUNNING, SdkMainState.STOPPED, TerminationReason.NATURAL)

    fun stop() = report(MaestroMainState.PROXY_FAILED, SdkMainState.STOPPED, TerminationReason.NATURAL)

    fun localUrl(): String = config.mSdkConfig.mUrl

    fun getP2pPolicy(instruction: P2pPolicyInstruction): Boolean = policies[key(instruction)] ?: true

    fun setP2pPolicy(instruction: P2pPolicyInstruction, isAllowed: Boolean) {
        policies[key(instruction)] = isAllowed
    }

    fun updateNetworkStatus(status: NetworkStatus) {
        networkStatus = status
    }

    private fun key(i: P2pPolicyInstruction) = "${i.mDirection}/${if (i.mGlobal) "ALL" else i.mNetwork}"

    /** Peer-to-peer stays bypassed: there are no peers. */
    private fun report(main: MaestroMainState, sdk: SdkMainState, termination: TerminationReason?) =
        config.mStateListener.newState(MaestroState(main, SdkState(sdk, ActivationState.BYPASSED, ActivationState.BYPASSED, termination, null)))

    companion object {
        fun create(config: MaestroConfig): MaestroMesh =
            MaestroMesh(config).also { it.report(MaestroMainState.CREATED, SdkMainState.CREATED, null) }
    }
}

/** The orchestrator side of the engine: only its QoS engine is used. */
class MaestroOrchestrator {
    val qosEngine: QosEngine = StandInQosEngine()
}

/** Keeps the player's last playback state and counts its events. */
internal class StandInQosEngine : QosEngine() {
    var playbackState = VideoPlaybackState.INVALID
    var events = 0

    override fun playerNewPlaybackState(playbackState: VideoPlaybackState) {
        this.playbackState = playbackState
        events++
    }

    override fun playerTrackSwitch() { events++ }

    override fun playerFrameDrop() { events++ }

    override fun playerError() { events++ }
}
