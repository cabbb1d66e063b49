/*
 * Pairs an availability flag with a message string.
 */
package fr.telrobex.login.core.data.model.api

data class JsonSearchEmail(
    val available: Boolean,
    val message: String
)
