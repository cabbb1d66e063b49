package io.dravoza.lumen.delivery.client.core

/**
 * Player events reported to the delivery client's QoS engine.
 */
interface LumenQosInterface {
    fun playerStateChange(videoPlaybackState: LumenVideoPlaybackState)
    fun playerError()
    fun playerTrackSwitch()
    fun playerFrameDrop()
}
