package fr.telrobex.player.core.video

/**
 * Why the content was paused.
 */
enum class PauseCause {
    PlayerIsNotVisible, UserActionPause, MidrollStarted
}
