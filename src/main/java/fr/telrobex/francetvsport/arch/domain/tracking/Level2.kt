/*
 * Maps each section object to a fixed integer value used by tracking events.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

sealed class Level2(val value: Int) {
    object HomeLevel2 : Level2(1)
    object LivesLevel2 : Level2(2)
    object ResultLevel2 : Level2(3)
    object MenuLevel2 : Level2(4)
    object NotificationLevel2 : Level2(6)
    object OlympicsLevel2 : Level2(7)
    object LoginLevel2 : Level2(41)
    /**
     * The values are not in declaration order, since EventLevel2 holds 5.
     */
    object EventLevel2 : Level2(5)
}
