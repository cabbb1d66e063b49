package fr.telrobex.player.core.video.player.lumen

/**
 * A Bridge to read and set the buffer target of a player.
 * The default implementation reports a target of 0.0 and ignores new values.
 */
interface BufferTargetBridge {
    /**
     * Seconds, as with the reflection-based bridge; 0.0 means no readable target.
     */
    fun bufferTarget(): Double = 0.0

    fun setBufferTarget(bufferTarget: Double) {}
}
