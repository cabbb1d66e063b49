/*
 * Passes a replay list straight to the fragment's recommended replay adapter through submitList,
 * so it can serve as a one-argument callback.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay

internal class VideoDetailFragmentReplaysSubmitter(private val fragment: VideoDetailFragment) :
    Function1<List<Replay>, Unit> {
    override fun invoke(replays: List<Replay>) {
        fragment.recommendedReplayAdapter.submitList(replays)
    }
}
