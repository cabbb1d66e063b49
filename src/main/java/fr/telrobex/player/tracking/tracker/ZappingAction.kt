/*
 * Enumerates the nine zapping actions that a ZappingEvent carries as its action.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class ZappingAction {
  SHOW_FOR_TV, SET_FOR_TV, SHOW_AMORCE, CLIC_SHOW_METADATA, SWIPE_SHOW_METADATA, SCROLL_AMORCE, SCROLL_METADATA, CLIC_AMORCE, CLIC_METADATA;
}
