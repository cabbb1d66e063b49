/*
 * Gson parses a JSON topic object into this holder, which has the TagsDto keys plus an enabled
 * flag.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

/**
 * A missing enabled key yields null rather than false, so callers must pick a default.
 */
data class TopicsDto(
    @SerializedName("class")
    val clazz: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("urlComplete")
    val urlComplete: String?,
    @SerializedName("enabled")
    val enabled: Boolean?
)
