/*
 * Pairs a video with the consent and login requirement used to play it.
 */
package fr.telrobex.player.core.init

import fr.telrobex.player.tracking.consent.FtvConsent

data class FtvVideoSession(
    val video: FtvVideo,
    val consent: FtvConsent,
    val loginRequired: Boolean = false
)
