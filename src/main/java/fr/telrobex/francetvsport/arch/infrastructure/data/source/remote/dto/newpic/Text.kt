/*
 * Holds a text block that Gson reads from JSON: a type string and a list of Components, with
 * "class" read into clazz.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("type")
    val type: String,
    @SerializedName("components")
    val components: List<Components>,
    @SerializedName("class")
    val clazz: String
)
