/*
 * ENABLED, CLICK and SCROLL are single objects; auto-next clicks carry an enabled flag, expansions
 * whether a user click caused them.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class TunnelAction {
    object ENABLED : TunnelAction()
    object CLICK : TunnelAction()
    object SCROLL : TunnelAction()
    class AUTO_NEXT_CLICK(val enabled: Boolean) : TunnelAction()
    class EXPANDED(val fromUserClick: Boolean) : TunnelAction()
}
