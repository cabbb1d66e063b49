package fr.telrobex.player.ads

/**
 * Internal, so only code in this module can use these causes.
 */
internal enum class NoMidrollCause {
    EMPTY_ADS, DISABLED
}
