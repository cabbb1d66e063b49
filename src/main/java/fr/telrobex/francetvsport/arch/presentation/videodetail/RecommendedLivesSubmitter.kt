/*
 * Hands each recommended-lives list, null included, unchanged to the fragment's live adapter
 * through submitList.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

class RecommendedLivesSubmitter(private val fragment: VideoDetailFragment) : (List<Live>?) -> Unit {
    override fun invoke(recommendedLives: List<Live>?) {
        fragment.recommendedLiveAdapter.submitList(recommendedLives)
    }
}
