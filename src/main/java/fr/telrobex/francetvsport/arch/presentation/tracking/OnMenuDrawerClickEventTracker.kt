/*
 * Declares menu drawer tracking for the terms link, sport items, the see-all entry and ongoing
 * events. It also covers bell and notification toggles, which pass an isEnabled flag with the
 * event or sport name.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnMenuDrawerClickEventTracker {
    fun trackOnCguOnMenuDrawerClickEvent()
    fun trackOnSportMenuItemClickEvent(title: String)
    fun trackOnVoirTousLesSportMenuItemClickEvent(title: String)
    fun trackOnSportEvenementEnCoursItemMenuClickEvent(title: String)
    fun trackOnBellEventBoutonClickEvent(isEnabled: Boolean, libelleEvenement: String)
    fun trackOnNotificationChangedMenuItemClickEvent(isEnabled: Boolean, sportName: String)
}
