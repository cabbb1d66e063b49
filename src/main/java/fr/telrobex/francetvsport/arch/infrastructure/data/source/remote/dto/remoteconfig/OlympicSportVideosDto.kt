/*
 * Gson-mapped shape of one sport's video group, pairing its name and resource name with the list
 * of videos under the JSON key "videos".
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName

data class OlympicSportVideosDto(
    val name: String? = "",
    @SerializedName("resource_name")
    val resourceName: String? = "",
    @SerializedName("videos")
    val olympicsVideosList: List<OlympicsVideo>? = emptyList()
)
