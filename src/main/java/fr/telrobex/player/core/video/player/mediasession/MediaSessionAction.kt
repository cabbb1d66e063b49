package fr.telrobex.player.core.video.player.mediasession

/**
 * Actions received from the media session.
 */
enum class MediaSessionAction {
    PLAY, PAUSE, NEXT, PREVIOUS
}
