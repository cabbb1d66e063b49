/*
 * Describes one content item as decoded from JSON by kotlinx.serialization. Snake_case keys are
 * mapped onto Kotlin properties, and nested program, channel, image, category and event objects
 * are decoded with it; as a SliderItemYatta it can be used wherever that supertype is expected.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, and all but contentType have defaults, so a missing key yields its
 * default: empty text for most strings, 0 for season and episode, null elsewhere. contentType,
 * read from the type key, must appear in the JSON or decoding fails, though an explicit null is
 * accepted. The login key fills isLoginRequired and is_published fills isAvailable.
 */
@Serializable
data class ContentYatta(
    val id: Int? = null,
    val title: String? = "",
    @SerialName("headline_title")
    val headlineTitle: String? = "",
    val season: Int? = 0,
    val episode: Int? = 0,
    val description: String? = "",
    @SerialName("type")
    val contentType: String?,
    @SerialName("broadcast_begin_date")
    val broadcastBeginDate: Long? = null,
    @SerialName("broadcast_end_date")
    val broadcastEndDate: Long? = null,
    @SerialName("begin_date")
    val beginDate: Long? = null,
    @SerialName("end_date")
    val endDate: Long? = null,
    val duration: Int? = null,
    @SerialName("rating_csa")
    val ratingCsa: String? = "",
    @SerialName("si_id")
    val siId: String? = null,
    val offline: Boolean? = null,
    @SerialName("episode_title")
    val episodeTitle: String? = "",
    val program: Program? = null,
    val channel: ChannelYatta? = null,
    val images: List<ImagesYatta>? = null,
    @SerialName("ads_blocked")
    val adsBlocked: Boolean? = null,
    val sponsored: Boolean? = null,
    @SerialName("is_live")
    val isLive: Boolean? = null,
    @SerialName("production_year")
    val productionYear: String? = "",
    val producer: String? = "",
    @SerialName("is_audio_descripted")
    val hasAudioDescription: Boolean? = null,
    @SerialName("is_multi_lingual")
    val isMultiLingual: Boolean? = null,
    val casting: String? = "",
    val director: String? = "",
    val presenter: String? = "",
    val characters: String? = "",
    val visible: Boolean? = null,
    @SerialName("is_recommended")
    val isRecommended: Boolean? = null,
    val category: CategoryYatta? = null,
    @SerialName("sub_categories")
    val subCategories: List<CategoryYatta>? = null,
    val event: EventYatta? = null,
    @SerialName("login")
    val isLoginRequired: Boolean? = null,
    @SerialName("is_published")
    val isAvailable: Boolean? = null,
) : SliderItemYatta()
