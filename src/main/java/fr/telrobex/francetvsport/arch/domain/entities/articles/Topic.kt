/*
 * Immutable value pairing a numeric id with a label and complete URL string.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class Topic(val id: Int, val label: String, val urlComplete: String)
