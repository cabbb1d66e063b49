/*
 * Enum whose entries carry a mutable numeric code and a details string.
 */
package fr.telrobex.player.core.error

enum class FtvPlayerWarning(
    var code: Int,
    var details: String
)
