/*
 * Lists the three error actions that an ErrorEvent carries to tracking.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class ErrorAction {
    CLIC, ON_ERROR, RETRY_LIVE;
}
