/*
 * Sealed Parcelable base for video entries such as Replay, with open properties that subclasses
 * override. isBookmarked is its only mutable field, set in place by setBookmarkedIf when
 * SliderClip matches stored ids.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcelable

import fr.telrobex.francetvsport.arch.domain.entities.Image

sealed class VideoDetail(
    open val siVideoId: String = "",
    open val title: String = "",
    open val broadcastBeginDate: Long = 0,
    open val program: VideoTag,
    open val category: String = "",
    open val subCategories: List<VideoTag> = emptyList(),
    open val event: VideoTag = VideoTag(),
    open val type: String = "",
    open val image: Image = Image(),
    open val description: String = "",
    open val duration: Int = 0,
    open val videoTitle: String = "",
    open val requiresAuthentication: Boolean = true,
    open val isAvailable: Boolean = true,
    open val siFilterId: String = "",
    open var isBookmarked: Boolean = false
) : Parcelable {
    // Only ever marks as bookmarked; an existing bookmark is never cleared here.
    fun setBookmarkedIf(predicate: () -> Boolean): VideoDetail {
        if (predicate()) {
            this.isBookmarked = true
        }
        // Returns the same instance, not a copy, so every holder sees the flag and calls can chain
        // inside map.
        return this
    }
}
