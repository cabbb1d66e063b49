/*
 * Gson-parsed rubric record; each field stays null when its JSON key is absent.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class RubricDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("uri")
    val uri: String?
)
