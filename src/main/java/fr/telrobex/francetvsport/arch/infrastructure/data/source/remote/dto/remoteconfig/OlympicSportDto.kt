/*
 * Olympic sport entry from remote config, annotated only for Gson, whose SerializedName tags map
 * snake_case keys onto camelCase properties; every property is nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName

data class OlympicSportDto(
    val name: String?,
    @SerializedName("url_yatta")
    val yattaQuery: String?,
    @SerializedName("url_pic")
    val picQuery: String?,
    val parent: String?,
    @SerializedName("is_top_sport")
    val isTopSport: Boolean?,
    @SerializedName("resource_name")
    val resourceName: String?,
)
