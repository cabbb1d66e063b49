/*
 * Sends a screen-view hit. The page is added with its chapter when one is set, level2 is applied,
 * AtIndicator fills the custom variables, and sendView sends it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import com.atinternet.tracker.Tracker

import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent

object AtScreen {
    fun sendScreenViewEventAt(
        atInternetTracker: Tracker,
        screenViewEvent: ScreenViewEvent
    ) {
        atInternetTracker.Screens().run {
            val first = when {
                // Without a chapter, the single-argument add is used instead of passing null.
                screenViewEvent.chapter != null -> {
                    add(screenViewEvent.pageName, screenViewEvent.chapter)
                }

                else -> add(screenViewEvent.pageName)
            }
            first.apply {
                setLevel2(screenViewEvent.level2.value)
                AtIndicator(screenViewEvent).populateCustomVars(this.CustomVars())
            }
                .sendView()
        }
    }
}
