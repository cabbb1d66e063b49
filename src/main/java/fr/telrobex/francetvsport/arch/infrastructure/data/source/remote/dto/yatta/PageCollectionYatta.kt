/*
 * Models a page collection decoded from JSON, nesting images, a marker, a cursor and slider items.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so explicit JSON nulls decode without error.
 */
@Serializable
class PageCollectionYatta(
    val type: String?,
    val id: Long?,
    val label: String?,
    val description: String?,
    val images: List<ImagesYatta>?,
    val subtitle: String?,
    val marker: MarkerYatta?,
    val cursor: CursorYatta?,
    val items: List<SliderItemYatta>?,
)
