/*
 * One video's id and title, read from identically named JSON keys.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

data class OlympicsVideo(
    val id: String? = "",
    val title: String? = ""
)
