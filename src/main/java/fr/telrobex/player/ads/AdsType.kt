package fr.telrobex.player.ads

/**
 * The kind of ad break being played.
 */
enum class AdsType {
    PREROLL, MIDROLL, UNKNOWN
}
