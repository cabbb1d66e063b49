/*
 * Holds one video item as Gson reads it from JSON. Every property is nullable, so a key missing
 * from the payload leaves that property null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class MediaVideoDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("@id")
    val atId: String?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("overTitle")
    val overTitle: Any?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("urlPage")
    val urlPage: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("firstPublicationDate")
    val firstPublicationDate: String?,
    @SerializedName("lastPublicationDate")
    val lastPublicationDate: String?,
    @SerializedName("breakingNews")
    val breakingNews: Boolean?,
    @SerializedName("tags")
    val tags: List<Tag>?,
    @SerializedName("topics")
    val topics: List<Any?>?,
    @SerializedName("authors")
    val authors: List<Any?>?,
    @SerializedName("callMedia")
    val callMedia: Any?,
    @SerializedName("mainMedia")
    val mainMedia: MediaImageDto?,
    @SerializedName("class")
    val clazz: String?,
)
