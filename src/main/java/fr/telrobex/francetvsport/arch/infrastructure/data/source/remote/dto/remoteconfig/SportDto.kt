/*
 * Holds one sport entry from remote configuration. Every field is nullable and defaults to null,
 * so keys absent from the JSON leave the property null. Gson and kotlinx.serialization both get
 * the same snake_case key names, so either library maps the payload to the same properties.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unannotated fields such as name, resultsData and parent match JSON keys spelled exactly like the
 * property; annotated ones take the snake_case key instead, e.g. "display_in_epg": true sets
 * isEpgActivated to true.
 */
@Serializable
data class SportDto(
    val name: String? = null,
    @SerialName("url_yatta")
    @SerializedName("url_yatta")
    val yattaQuery: String? = null,
    @SerialName("url_pic")
    @SerializedName("url_pic")
    val picQuery: String? = null,
    @SerialName("deep_link")
    @SerializedName("deep_link")
    val deepLink: String? = null,
    val backgroundImageURL: String? = null,
    val logoImageURL: String? = null,
    val description: String? = null,
    val resultsData: List<ResultsDataDto>? = null,
    val parent: String? = null,
    @SerialName("display_in_epg")
    @SerializedName("display_in_epg")
    val isEpgActivated: Boolean? = null,
    @SerialName("should_display_camera_feeds")
    @SerializedName("should_display_camera_feeds")
    val shouldShowEpgSliderFlux: Boolean? = null,
    @SerialName("should_redirect_to_event_tab")
    @SerializedName("should_redirect_to_event_tab")
    val shouldRedirectToEventTab: Boolean? = null,
    @SerialName("is_immersive")
    @SerializedName("is_immersive")
    val isImmersive: Boolean? = null,
)
