/*
 * Forwards player QoS events from the LumenQosInterface to whichever QosEngine was last linked
 * from a MaestroMesh or a MaestroOrchestrator.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenQosInterface
import io.dravoza.lumen.delivery.client.core.LumenVideoPlaybackState

import java.util.concurrent.atomic.AtomicReference

class QosInterfaceBaseBridge : LumenQosInterface {
    /**
     * Stays empty until a link is made, so events that arrive before then are dropped. Each link
     * replaces the previous engine.
     */
    private val qosEngine = AtomicReference<QosEngine?>(null)

    fun linkMaestroQosEngine(maestroMesh: MaestroMesh) {
        qosEngine.set(maestroMesh.qosEngine)
    }

    fun linkMaestroQosEngine(maestroOrchestrator: MaestroOrchestrator) {
        qosEngine.set(maestroOrchestrator.qosEngine)
    }

    override fun playerStateChange(videoPlaybackState: LumenVideoPlaybackState) {
        // The public playback state is converted with toPrivate before it reaches the engine.
        qosEngine.get()?.playerNewPlaybackState(videoPlaybackState.toPrivate())
    }

    override fun playerError() {
        qosEngine.get()?.playerError()
    }

    override fun playerTrackSwitch() {
        qosEngine.get()?.playerTrackSwitch()
    }

    override fun playerFrameDrop() {
        qosEngine.get()?.playerFrameDrop()
    }
}
