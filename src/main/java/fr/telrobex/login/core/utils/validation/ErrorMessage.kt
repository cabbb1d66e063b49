package fr.telrobex.login.core.utils.validation

/**
 * Outcome of a field check: valid, empty, not well formed, not complete yet, or refused by the API.
 */
enum class ErrorMessage {
    NONE,
    EMPTY,
    INCORRECT,
    INFORMATION,
    ERROR_WEB,
}
