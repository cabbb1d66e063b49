/*
 * Two playback states a media item can report: paused or resumed.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

enum class MediaState {
    MEDIA_PAUSED,
    MEDIA_RESUMED
}
