package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

/**
 * The context of an article's media: caption, addons and link.
 */
data class ContextDto(
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("addons")
    val addons: String?,
    @SerializedName("url")
    val url: String?
)
