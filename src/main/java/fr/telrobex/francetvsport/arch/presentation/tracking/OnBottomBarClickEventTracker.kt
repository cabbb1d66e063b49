/*
 * Declares one argument-free call per bottom bar tab: home, live, event, results.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnBottomBarClickEventTracker {
    fun trackOnHomeOnBottomBarClickEvent()
    fun trackOnLiveOnBottomBarClickEvent()
    fun trackOnEventOnBottomBarClickEvent()
    fun trackOnResultsOnBottomBarClickEvent()
}
