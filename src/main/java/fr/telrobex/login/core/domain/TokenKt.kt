@file:JvmName("TokenKt")

package fr.telrobex.login.core.domain

/**
 * Prefixes the Bearer scheme: accessToken "abc" gives "Bearer abc".
 */
fun Token.getFormattedAccessToken(): String {
    return "Bearer $accessToken"
}
