/*
 * Yes-or-no answer to whether a preroll may play, where NO carries its cause.
 */
package fr.telrobex.player.ads

import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class CanShowPreroll {
    object YES : CanShowPreroll()
    class NO(val cause: NoPrerollCause) : CanShowPreroll()
}
