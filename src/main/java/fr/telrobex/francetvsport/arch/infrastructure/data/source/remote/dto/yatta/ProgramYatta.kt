/*
 * Holds one program as read from JSON by kotlinx.serialization, mapping snake_case keys onto
 * camelCase properties through SerialName.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults, such as description, collections and downloadable, take those values
 * when their keys are absent from the input.
 */
@Serializable
class ProgramYatta(
    val id: Long,
    val images: List<ImagesYatta>,
    val color: String?,
    val description: String = "",
    val label: String?,
    val sound: String?,
    @SerialName("label_edito")
    val labelEdito: String? = null,
    @SerialName("video_counter")
    val videoCounter: Int,
    val collections: List<CollectionContentsYatta>? = emptyList(),
    val downloadable: Boolean? = false,
    @SerialName("program_path")
    val programPath: String?,
)
