/*
 * Gson model of one sized image variant, identified by a code and carrying its width, height and
 * url, each of them nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class RatioDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("url")
    val url: String?
)
