/*
 * Holds a single complete HTML text as its only value.
 */
package fr.telrobex.francetvsport.arch.domain.entities.legal

data class MentionsLegales(val mentionsLegalesFullHtml: String) {
}
