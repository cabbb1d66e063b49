/*
 * Builds the xto parameter strings that AtEventTracker sets before dispatching push-opened hits.
 * Each string is stamped with the time of opening from getOpenPushDate.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import fr.telrobex.francetvsport.arch.domain.tracking.LiveSubscriptionPushOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.PushOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.slugify

object AtPushEvent {
    // CS1-1-[titre push-alert-summary]-[date d'ouverture]-[id de push]
    fun createPushEventParamsAt(pushOpenedEvent: PushOpenedEvent): String {
        val titlePush = pushOpenedEvent.notificationMeta.title
        val alertPush = pushOpenedEvent.notificationMeta.alert
        val summaryPush = pushOpenedEvent.notificationMeta.summary
        val idPush = pushOpenedEvent.notificationMeta.pushId.toString()
        // Title, alert and summary share one bracket, joined by dashes; the push id goes in its
        // own bracket after the date.
        return "CS1-1-[$titlePush-$alertPush-$summaryPush]-[${getOpenPushDate()}]-[$idPush]"
    }

    // CS1-2-[nom de la video]-[date d'ouverture de la notification]
    fun createPushLiveSubscriptionEventToParamsAt(event: LiveSubscriptionPushOpenedEvent): String {
        val titlePush = event.videoTitle
        // Only the date is slugified here; the video title goes in as given.
        return "CS1-2-[$titlePush]-[${getOpenPushDate().slugify()}]"
    }
}
