package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

/**
 * An entry of the back office's main menu; same shape as RubricDto.
 */
data class MainDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("uri")
    val uri: String?
)
