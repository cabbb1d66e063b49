/*
 * A parcelable replay video that adds its own id and overrides every VideoDetail property, passing
 * the same values to the sealed parent's constructor. Only broadcastBeginDate and category lack
 * defaults and must be given; requiresAuthentication and isAvailable default to true.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fr.telrobex.francetvsport.arch.domain.entities.Image

/**
 * Parcelize saves and restores these constructor properties, including id and isBookmarked; since
 * isBookmarked is overridden, setBookmarkedIf writes Replay's own field.
 */
@Parcelize
data class Replay(
    val id: String = "",
    override val title: String = "",
    override val type: String = "",
    override val image: Image = Image(),
    override val description: String = "",
    override val siVideoId: String = "",
    override val duration: Int = 0,
    override val program: VideoTag = VideoTag(),
    override val broadcastBeginDate: Long,
    override val category: String,
    override val subCategories: List<VideoTag> = emptyList(),
    override val event: VideoTag = VideoTag(),
    override val videoTitle: String = "",
    override val requiresAuthentication: Boolean = true,
    override val isAvailable: Boolean = true,
    override val siFilterId: String = "",
    override var isBookmarked: Boolean = false

) : VideoDetail(
    siVideoId = siVideoId,
    title = title,
    broadcastBeginDate = broadcastBeginDate,
    program = program,
    category = category,
    subCategories = subCategories,
    event = event,
    type = type,
    image = image,
    description = description,
    duration = duration,
    videoTitle = videoTitle,
    requiresAuthentication = requiresAuthentication,
    isAvailable = isAvailable,
    siFilterId = siFilterId,
    isBookmarked = isBookmarked
), Parcelable
