/*
 * Groups whether an event tab is shown, two Int image values, a title and a sport id.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class EventTabConfiguration(
    val shouldDisplayEventTab: Boolean,
    val eventResourceImage: Int,
    val selectedEventResourceImage: Int,
    val eventTitle: String,
    val sportId: String
)
