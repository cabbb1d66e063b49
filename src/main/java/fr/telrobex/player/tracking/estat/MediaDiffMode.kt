package fr.telrobex.player.tracking.estat

/**
 * eStat's diffusion modes, sent by name.
 */
enum class MediaDiffMode {
    LIVE, TVOD, TIMESHIFTING
}
