/*
 * Gson model of one Hydra collection page of articles.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("context")
    val context: String?,
    @SerializedName("id")
    val atId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("hydra:member")
    val articleDto: List<ArticleDto>?,
    @SerializedName("hydra:totalItems")
    val totalItems: Int?
)
