/*
 * Remote-config settings for an event tab in the tab bar, readable by both Gson and
 * kotlinx.serialization through matching key annotations.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so kotlinx.serialization treats every key as optional and a partial
 * config still decodes; a null shouldDisplayEventTab means the key was absent or null.
 */
@Serializable
data class EventTabBarConfigDto(

    @SerializedName("should_display_event_tab")
    @SerialName("should_display_event_tab")
    val shouldDisplayEventTab: Boolean? = null,

    @SerializedName("event_ressource_image")
    @SerialName("event_ressource_image")
    val eventRessourceImage: String? = null,

    @SerializedName("selected_event_ressource_image")
    @SerialName("selected_event_ressource_image")
    val selectedEventRessourceImage: String? = null,

    @SerializedName("event_title")
    @SerialName("event_title")
    val eventTitle: String? = null,

    @SerializedName("sport_id")
    @SerialName("sport_id")
    val sportId: String? = null,
)
