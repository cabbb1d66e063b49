package fr.telrobex.player.ui.display

/**
 * How the player view is shown.
 */
enum class DisplayMode {
    Fullscreen, InLine
}
