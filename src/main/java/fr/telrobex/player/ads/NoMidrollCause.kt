package fr.telrobex.player.ads

/**
 * Why a midroll break played no ad.
 */
enum class NoMidrollCause {
    EMPTY_ADS, DISABLED
}
