/*
 * Holds one choice with its count, id and optional picto; every field has a default.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class Choice(
    val choice: String? = null,
    val count: Int = 0,
    val id: Int = 0,
    val picto: String? = null
)
