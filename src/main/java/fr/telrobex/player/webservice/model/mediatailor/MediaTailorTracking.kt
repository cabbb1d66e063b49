/*
 * Groups a list of Avail values into one immutable value.
 */
package fr.telrobex.player.webservice.model.mediatailor

import fr.telrobex.player.util.InternalApi

@InternalApi
data class MediaTailorTracking(
    val avails: List<Avail>
)
