package fr.telrobex.player.ads

/**
 * State of the content media, handed to the ads player.
 */
enum class MediaState {
    PLAYING, PAUSED, STOPPED, COMPLETED
}
