/*
 * Shows or hides the related-content title in the video detail fragment's layout from a boolean;
 * GONE also removes the title's space.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.view.View

class LiveTitleVisibilityListener(private val fragment: VideoDetailFragment) : (Boolean) -> Unit {
    override fun invoke(shouldShowLiveTitle: Boolean) {
        fragment.binding.relatedContentTitle.setVisibility(if (shouldShowLiveTitle) View.VISIBLE else View.GONE)
    }
}
