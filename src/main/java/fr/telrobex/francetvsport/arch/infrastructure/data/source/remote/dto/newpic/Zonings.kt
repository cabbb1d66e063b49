package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

/**
 * One zoning (block of articles) of a PIC taxonomy.
 */
data class Zonings(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("contents")
    val contents: List<ArticleDto>?
)
