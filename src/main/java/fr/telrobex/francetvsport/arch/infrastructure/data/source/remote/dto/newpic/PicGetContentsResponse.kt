/*
 * Gson model of a paged contents listing, where the items payload travels alongside a paginator.
 * Every field is nullable, so absent keys read as null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class PicGetContentsResponse(
    @SerializedName("@context")
    val context: PicContext?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("@id")
    val atId: String?,
    @SerializedName("items")
    val items: Items?,
    @SerializedName("paginator")
    val paginator: Paginator?
)
