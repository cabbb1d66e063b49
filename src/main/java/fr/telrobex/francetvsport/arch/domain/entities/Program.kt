/*
 * Immutable program record; as a data class it compares by all six fields, none of which has a
 * default.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class Program(
    val id: Int,
    val label: String,
    val urlComplete: String,
    val channel: String,
    val display: Boolean,
    val type: String
)
