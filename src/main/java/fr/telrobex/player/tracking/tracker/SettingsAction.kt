/*
 * Clicks on and displays of speed or quality settings, plus SHOW.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class SettingsAction {
    CLIC_SPEED, CLIC_QUALITY, SHOW_QUALITY, SHOW_SPEED, SHOW
}
