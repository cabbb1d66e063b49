/*
 * Same id, name and uri fields as RubricDto, each null when the JSON omits it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class SubrubricDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("uri")
    val uri: String?
)
