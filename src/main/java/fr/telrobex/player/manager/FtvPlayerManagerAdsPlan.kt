/*
 * Rebuilds the ads player from scratch: it releases it, initialises it, then prepares it with the
 * given identifiers.
 */
package fr.telrobex.player.manager

internal fun FtvPlayerManager.applyAdsPlan(
    csid: String,
    caid: String,
    afid: String,
    sfid: String,
    duration: Int?,
    isPreview6h: Boolean
) {
    releaseAdsPlayer()
    initAdsPlayer()
    prepareAds(csid, caid, afid, sfid, duration, isPreview6h)
}
