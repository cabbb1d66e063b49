/*
 * Three preroll-related ad player event kinds, marked @InternalApi.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class AdsPlayerEventType {
    PREROLL_STARTED, PREROLL_REQUEST, PREROLL_START
}
