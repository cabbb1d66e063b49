/*
 * Turns a domain ClickEvent into an AT Internet gesture on the given tracker. It sets the click
 * name, three chapters and level2, attaches vignette metadata as a custom object when present, and
 * sends the gesture as a navigation hit.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import com.atinternet.tracker.Tracker

import fr.telrobex.francetvsport.arch.domain.tracking.ClickEvent

object AtClickEvent {
    fun sendClickEventAt(
        atInternetTracker: Tracker,
        clickEvent: ClickEvent
    ) {
        atInternetTracker.Gestures().add(clickEvent.clickName)
            .apply {
                setChapter1(clickEvent.chapter1)
                setChapter2(clickEvent.chapter2)
                setChapter3(clickEvent.chapter3)
                setLevel2(clickEvent.level2.value)
                clickEvent.vignetteClickMetaData?.let {
                    CustomObjects().add(AtClickMeta.createMetaAt(it))
                }
            }
            .sendNavigation()
    }
}
