/*
 * Carries the editable profile fields, with birth date split into year, month and day strings.
 */
package fr.telrobex.login.core.data.model.api

data class UserModificationDTO(
    val birthYear: String,
    val birthMonth: String,
    val birthDay: String,
    val gender: String,
    val zipCode: String
)
