package fr.telrobex.player.core.video

/**
 * An outside interruption: a live that can't be timeshifted is stopped with stopCause, anything else is paused
 * with pauseCause.
 */
enum class InterruptionCause(val stopCause: StopCause, val pauseCause: PauseCause) {
    HeadsetUnplugged(StopCause.PlayerControlTaken, PauseCause.PlayerIsNotVisible),
    AudioFocusLost(StopCause.PlayerControlTaken, PauseCause.PlayerIsNotVisible),
    TokenAlmostExpired(StopCause.PlayerControlTaken, PauseCause.PlayerIsNotVisible)
}
