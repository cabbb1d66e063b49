/*
 * Lists the items a UI manager can add to or remove from its controller bar.
 */
package fr.telrobex.player.ui

enum class FtvPlayerControllerItem {
    BACK_ARROW,
    METADATA,
    FULLSCREEN,
    ACCESSIBILITY,
    PICTURE_IN_PICTURE,
    SETTINGS,
    TUNNEL
}
