/*
 * Holds one related content item that Gson reads from JSON, with each SerializedName naming the
 * JSON key for its property. The keys "@id", "@type" and "class" cannot be written as Kotlin
 * property names, so they are read into atId, type and clazz. Every property is nullable, so a key
 * missing from the payload leaves null. Nested arrays become lists of Tag, Topics, AuthorDto or
 * plain strings, and both media entries use MediaImageDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class RelatedDto(
    @SerializedName("@id")
    val atId: String?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("overTitle")
    val overTitle: String?,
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
    val breakingNews: String?,
    @SerializedName("tags")
    val tags: List<Tag>?,
    @SerializedName("topics")
    val topics: List<Topics>?,
    @SerializedName("programs")
    val programs: List<String>?,
    @SerializedName("authors")
    val authors: List<AuthorDto>?,
    @SerializedName("callMedia")
    val callMedia: MediaImageDto?,
    @SerializedName("mainMedia")
    val mainMedia: MediaImageDto?,
    @SerializedName("class")
    val clazz: String?
)
