/*
 * Holds paging data that Gson reads from JSON, with every property nullable so absent keys stay
 * null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

/**
 * Page positions are Ints except previousPage, which is a String. The key "id" here has no @,
 * unlike MediaVideoDto, yet still maps to atId.
 */
data class Paginator(
    @SerializedName("context")
    val context: PicContext?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val atId: String?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("self")
    val self: Int?,
    @SerializedName("firstPage")
    val firstPage: Int?,
    @SerializedName("lastPage")
    val lastPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("previousPage")
    val previousPage: String?
)
