package io.dravoza.lumen.delivery.client.core

import io.dravoza.jericho.bridge.QosInterfaceBaseBridge
import io.dravoza.lumen.delivery.client.core.LumenPlayerInteractorWrapperInterface.Driver

/**
 * What a player gives the delivery client: its buffer and bandwidth, and its events, which go to the QoS
 * engine of the client built with it.
 */
abstract class LumenPlayerInteractorBase : LumenPlayerInteractorWrapperInterface, LumenQosInterface {

    internal val qosEngineBridge = QosInterfaceBaseBridge()

    internal var bandwidthDriver = Driver.PLAYER

    /**
     * Playback position in seconds, when the player tells it.
     */
    open fun playbackTime(): Double? = null

    /**
     * Seconds buffered ahead of the playhead.
     */
    abstract fun bufferHealth(): Double?

    abstract fun bufferTarget(): Double?

    abstract fun setBufferTarget(target: Double)

    abstract fun setEstimatedBandwidth(bps: Long?)

    override fun setBandwidthDriver(driver: Driver) {
        bandwidthDriver = driver
    }

    override fun playerStateChange(videoPlaybackState: LumenVideoPlaybackState) = qosEngineBridge.playerStateChange(videoPlaybackState)

    override fun playerError() = qosEngineBridge.playerError()

    override fun playerTrackSwitch() = qosEngineBridge.playerTrackSwitch()

    override fun playerFrameDrop() = qosEngineBridge.playerFrameDrop()
}
