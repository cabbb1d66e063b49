/*
 * Holds one program entry from remote JSON as a subtype of SliderItemYatta, mapping keys such as
 * "program_path" and "saison" onto Kotlin properties.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults below, so path and label decode to empty strings. The class serial
 * name "program" is the name kotlinx.serialization uses for this subtype in polymorphic data.
 */
@Serializable
@SerialName("program")
data class Program(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("program_path")
    val path: String = "",
    @SerialName("headline_title")
    val headlineTitle: String? = null,
    @SerialName("label")
    val label: String = "",
    @SerialName("description")
    val description: String? = null,
    @SerialName("images")
    val images: List<ImagesYatta>? = null,
    @SerialName("sponsored")
    val isSponsored: Boolean? = null,
    @SerialName("channel")
    val channelPath: String? = "",
    @SerialName("saison")
    val seasonNumber: Int? = null,
    @SerialName("broadcast_box")
    val broadcastBox: String? = "",
    @SerialName("synopsis")
    val synopsis: String? = null
) : SliderItemYatta()
