/*
 * Maps a widget provider name to the base URL its widgets load from.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

enum class BaseUrlFactory(val provider: String, val baseUrl: String) {
    OPTA("opta", "https://sport.newsportal.example"),
    IDALGO("idalgo", "https://sport.newsportal.example"),
    GRACENOTE("gracenote", "https://widgets.sports.gracenote.com"),
    UNKNOWN("", "");

    companion object {
        fun from(provider: String): String {
            // The match is exact and case-sensitive; an unmatched name falls back to UNKNOWN's
            // empty base URL.
            return values().firstOrNull { it.provider == provider }?.baseUrl ?: UNKNOWN.baseUrl
        }
    }
}
