package fr.telrobex.player.ads

/**
 * Why a video started without a preroll.
 */
enum class NoPrerollCause {
    CAPPING, DISABLED, EMPTY_ADS
}
