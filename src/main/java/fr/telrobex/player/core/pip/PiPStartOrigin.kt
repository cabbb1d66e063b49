package fr.telrobex.player.core.pip

/**
 * What started picture-in-picture; trackingText is its AT Internet format.
 */
enum class PiPStartOrigin(val trackingText: String) {
    PLAYER_BUTTON("[bouton_player]")
}
