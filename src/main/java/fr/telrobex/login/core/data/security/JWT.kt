package fr.telrobex.login.core.data.security

/**
 * Reads the claims of a token: returns them as JSON text.
 */
interface JWT {
    fun decoded(token: String): String
}
