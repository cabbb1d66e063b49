/*
 * Gson maps the rubric, universe and subrubric string keys into nullable fields, and absent keys
 * stay null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class TmsDto(
    @SerializedName("rubric")
    val rubric: String?,
    @SerializedName("universe")
    val universe: String?,
    @SerializedName("subrubric")
    val subrubric: String?
)
