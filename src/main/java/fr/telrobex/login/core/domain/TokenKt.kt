/*
 * Adds a Bearer-prefixed form of the access token for HTTP authorization.
 */
@file:JvmName("TokenKt")

package fr.telrobex.login.core.domain

val Token.formattedAccessToken: String
    get() = "Bearer $accessToken"
