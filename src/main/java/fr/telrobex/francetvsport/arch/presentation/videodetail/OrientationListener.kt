/*
 * Keeps the video player's fullscreen state in step with device orientation for the video detail
 * fragment. Nothing happens when the user has blocked orientation or when the boolean says
 * playback is paused. A fullscreen player turned to portrait leaves fullscreen, and a windowed
 * player turned to landscape enters it. Either change is tagged ORIENTATION, and the activity's
 * orientation is then locked to match.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.player.ui.display.FullScreenCauseBy

class OrientationListener(private val fragment: VideoDetailFragment) : (Boolean) -> Unit {
    override fun invoke(isPaused: Boolean) {
        if (fragment.isOrientationNotBlockedByUser() && !isPaused) {
            if (fragment.binding.videoPlayer.isFullscreen()) {
                if (fragment.isCurrentOrientationPortal()) {
                    fragment.binding.videoPlayer.setFullScreen(
                        fullscreen = false,
                        fullscreenDisplayMode = FullScreenCauseBy.ORIENTATION
                    )
                    if (fragment.isCurrentOrientationPortal()) {
                        fragment.requireActivity().setOrientationPortrait()
                    } else {
                        fragment.requireActivity().setOrientationReversePortrait()
                    }
                }
            } else if (fragment.isCurrentRotationLandscape()) {
                fragment.binding.videoPlayer.setFullScreen(
                    fullscreen = true,
                    fullscreenDisplayMode = FullScreenCauseBy.ORIENTATION
                )
                // Locks to whichever landscape side the device is on, normal or reversed.
                if (fragment.isCurrentOrientationNormalLandscape()) {
                    fragment.requireActivity().setOrientationLandscape()
                } else {
                    fragment.requireActivity().setOrientationReverseLandscape()
                }
            }
        }
    }

}
