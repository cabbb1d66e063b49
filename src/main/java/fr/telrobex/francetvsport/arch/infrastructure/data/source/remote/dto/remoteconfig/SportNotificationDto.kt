package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Every key has a non-null default, so an absent key yields "" or false. isEnabled is a var and
 * can change after parsing.
 */
data class SportNotificationDto(
    @SerializedName("sport_id")
    val sportId: String = "",
    @SerializedName("sport_name")
    val sportName: String = "",
    @SerializedName("event_name")
    val eventName: String = "",
    @SerializedName("airship_tag")
    val airshipTag: String = "",
    @SerializedName("event_description")
    val eventDescription: String = "",
    @SerializedName("is_activated")
    val isActivated: Boolean = false,
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false
)
