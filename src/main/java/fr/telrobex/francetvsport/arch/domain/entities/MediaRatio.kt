/*
 * Pairs a media type and URL with its width and height.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class MediaRatio(
    val type: String,
    val width: Int,
    val height: Int,
    val url: String
)
