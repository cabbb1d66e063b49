package fr.telrobex.player.core.state

/**
 * Lifecycle state of the host activity, handed to the ads player.
 */
enum class ActivityState {
    RESUMED, PAUSED
}
