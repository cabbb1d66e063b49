/*
 * Wraps a single ZipCode value in a data class with value equality.
 */
package fr.telrobex.login.core.data.register.web

data class ErrorDetailAPi(
    /**
     * The zipCode
     */
    val zipCode: ZipCode
)
