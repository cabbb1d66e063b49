/*
 * Serializable page of collection content items, paired with the cursor returned alongside them.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

@Serializable
data class CollectionContentsYatta(
    val cursor: CursorYatta,
    val items: List<ContentYatta>
)
