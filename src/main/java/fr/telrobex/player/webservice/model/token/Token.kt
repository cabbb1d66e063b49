/*
 * Carries a single URL that may be null, so readers must check it.
 */
package fr.telrobex.player.webservice.model.token

data class Token(
    val url: String?
)
