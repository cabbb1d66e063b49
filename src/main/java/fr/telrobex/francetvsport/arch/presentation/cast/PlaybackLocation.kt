package fr.telrobex.francetvsport.arch.presentation.cast

/**
 * LOCAL plays on the device. REMOTE plays on a Cast receiver.
 */
enum class PlaybackLocation {
    LOCAL,
    REMOTE
}
