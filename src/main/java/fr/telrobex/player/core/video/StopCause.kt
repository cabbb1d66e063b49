package fr.telrobex.player.core.video

/**
 * Why the content was stopped.
 */
enum class StopCause {
    VideoEndReached, PlayerControlTaken, ReinitPlayer, PlayerIsNotVisible, UserActionStop
}
