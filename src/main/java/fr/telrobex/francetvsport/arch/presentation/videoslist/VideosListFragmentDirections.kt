/*
 * Gives the videos list screen a navigation action to the video detail activity. It forwards
 * origin and video to SharedGraphDirections and returns the NavDirections built there.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.SharedGraphDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin

/**
 * The private constructor leaves the companion as the only entry point.
 */
class VideosListFragmentDirections private constructor() {
  companion object {
    fun actionFromSharedNavToVideoDetailActivity(origin: NavigationToVideoDetailDetailOrigin,
        video: VideoDetail): NavDirections =
        SharedGraphDirections.actionFromSharedNavToVideoDetailActivity(origin, video)
  }
}
