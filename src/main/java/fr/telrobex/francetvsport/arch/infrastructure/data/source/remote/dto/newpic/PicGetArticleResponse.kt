/*
 * Maps one article JSON response onto a Kotlin value through Gson, which matches each property to
 * the key named in its @SerializedName. Nested objects such as text, tags, topics, authors and the
 * two media entries are parsed into their own DTO types, and taxonomies reuse the shared
 * TaxonomiesDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.TaxonomiesDto

/**
 * Keys that are not legal Kotlin names, the @-prefixed ones and the reserved word class, are
 * renamed. Every property is nullable, so absent keys come through as null.
 */
data class PicGetArticleResponse(
    @SerializedName("@context")
    val context: String?,
    @SerializedName("@id")
    val atId: String?,
    @SerializedName("@type")
    val atType: String?,
    @SerializedName("text")
    val text: Text?,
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
    val breakingNews: Boolean?,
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
    @SerializedName("taxonomies")
    val taxonomies: List<TaxonomiesDto>?,
    @SerializedName("class")
    val clazz: String?
)
