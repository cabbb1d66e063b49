/*
 * Gson model of one content component; whichever of html, link, media, url or related it lacks
 * stays null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.LinkDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.MediaDto

/**
 * Because content is typed Any?, it holds Gson's generic form of the JSON value (a map, list,
 * string or Double), so readers must check its type.
 */
data class Components(
    @SerializedName("component")
    val component: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("content")
    val content: Any?,
    @SerializedName("html")
    val html: String?,
    @SerializedName("link")
    val link: LinkDto?,
    @SerializedName("media")
    val media: MediaDto?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("related")
    val related: RelatedDto?,
    @SerializedName("xuid")
    val xuid: String?
)
