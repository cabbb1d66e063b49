/*
 * Lists the reasons the player can give for switching display mode.
 */
package fr.telrobex.player.ui.display

enum class FullScreenCauseBy {
    CLICK,
    ORIENTATION,
    FULLSCREEN_ONLY,
    BACK
}
