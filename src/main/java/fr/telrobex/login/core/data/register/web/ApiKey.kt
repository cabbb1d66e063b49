/*
 * Gives each API key its literal string; the error parsers read errorCode through it.
 */
package fr.telrobex.login.core.data.register.web

enum class ApiKey(val value: String) {

    KEY_PASSWORD( "password"),

    KEY_EMAIL("email"),

    KEY_ZIPCODE("zipCode"),

    KEY_DETAILS("details"),

    KEY_ERROR_CODE("errorCode"),

    KEY_MALE_GENDER("m"),

    KEY_FEMALE_GENDER("f")

}
