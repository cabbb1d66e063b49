/*
 * Holds profile fields as strings: birth date parts, gender and zip code.
 */
package fr.telrobex.login.core.domain

data class MissingFields(
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String,
    val gender: String,
    val zipCode: String
)
