/*
 * Forwards each PlaybackLocation change unchanged to the video detail fragment's
 * onPlaybackLocationChanged, so that method can be passed as a function type.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.presentation.cast.PlaybackLocation

class PlaybackLocationListener(private val fragment: VideoDetailFragment) : (PlaybackLocation) -> Unit {
    override fun invoke(location: PlaybackLocation) =
        fragment.onPlaybackLocationChanged(location)
}
