/*
 * Gson maps a JSON programs entry onto these fields. The key class is a Kotlin keyword, so its
 * annotation binds it to clazz, and renaming clazz leaves parsing unchanged.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

data class ProgramsDto(
    @SerializedName("class")
    val clazz: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("urlComplete")
    val urlComplete: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("type")
    val type: String?,
)
