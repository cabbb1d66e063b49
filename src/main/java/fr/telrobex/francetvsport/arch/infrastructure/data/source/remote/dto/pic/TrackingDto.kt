/*
 * Gson parses a JSON tracking object into this flat holder, which describes a page and the entity
 * it shows; nothing here validates or converts the values.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

/**
 * Publication dates stay as raw strings with no date parsing. When their keys are absent, tags and
 * categories are null rather than empty lists.
 */
data class TrackingDto(
    @SerializedName("pageType")
    val pageType: String?,
    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("offer")
    val offer: String?,
    @SerializedName("entityId")
    val entityId: Int?,
    @SerializedName("entityType")
    val entityType: String?,
    @SerializedName("entitySlug")
    val entitySlug: String?,
    @SerializedName("firstPublicationDate")
    val firstPublicationDate: String?,
    @SerializedName("lastPublicationDate")
    val lastPublicationDate: String?,
    @SerializedName("videoFormat")
    val videoFormat: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("chapter")
    val chapter: String?,
    @SerializedName("program")
    val program: String?,
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("channel")
    val channel: String?
)
