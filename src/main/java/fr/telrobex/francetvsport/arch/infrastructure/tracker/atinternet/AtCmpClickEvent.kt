/*
 * Sends a consent-banner click as an AT Internet touch gesture. chapter1 is always "cmp", chapter2
 * and level2 come from the event, and no chapter3 is set. Consent choices are attached as a custom
 * object when present.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import com.atinternet.tracker.Tracker

import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickEvent

object AtCmpClickEvent {
    fun sendClickEventAt(
        atInternetTracker: Tracker,
        clickEvent: CmpClickEvent
    ) {
        atInternetTracker.Gestures().add(clickEvent.clickName)
            .apply {
                setChapter1("cmp")
                setChapter2(clickEvent.chapter2)
                setLevel2(clickEvent.level2.value)
                clickEvent.cmpClickEventMetaData?.let {
                    CustomObjects().add(AtCmpClickMeta.createMetaAt(it))
                }
            }
            .sendTouch()
    }
}
