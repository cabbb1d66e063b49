/*
 * Hands each recommended-clips list, null included, unchanged to the fragment's replay adapter
 * through submitList.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay

class RecommendedClipsSubmitter(private val fragment: VideoDetailFragment) : (List<Replay>?) -> Unit {
    override fun invoke(recommendedClips: List<Replay>?) {
        fragment.recommendedReplayAdapter.submitList(recommendedClips)
    }
}
