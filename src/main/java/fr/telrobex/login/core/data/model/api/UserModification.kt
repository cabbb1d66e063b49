/*
 * Holds an email with birth date parts, gender and zip code, all as strings.
 */
package fr.telrobex.login.core.data.model.api

data class UserModification (
    val email: String,
    val birthYear: String,
    val birthMonth: String,
    val birthDay: String,
    val gender: String,
    val zipCode: String
        )
