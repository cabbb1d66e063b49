/*
 * Declares an app-wide event channel: producers call produceEvent, consumers collect
 * oneShotEventStream, and the nested Event tree lists the kinds of event that can pass through it.
 */
package fr.telrobex.francetvsport.arch.domain

import kotlinx.coroutines.flow.Flow

interface EventBus {
    fun produceEvent(event: Event): Boolean

    val oneShotEventStream: Flow<Event>

    /**
     * Objects stand for events with no payload, while data classes carry one and compare by value.
     */
    sealed class Event {
        object DefaultEvent : Event()
        object AppIsReadyToShowOnBoardingEvent : Event()
        object AppIsReadyToShowCmpEvent : Event()
        object CmpIsReadyEvent : Event()

        sealed class InAppNotificationEvent : Event() {
            data class AlarmUserForLiveEvent(val liveTitle: String) :
                InAppNotificationEvent()

            object ArticleBookmarkedEvent : InAppNotificationEvent()
            object VideoBookmarkedEvent : InAppNotificationEvent()

            /**
             * Each data subclass overrides the open name in its constructor, so the name takes
             * part in equals and toString; FavoriteEvent below works the same way.
             */
            sealed class SportEventSubscriptionEvent(open val sportEventName: String) : InAppNotificationEvent() {
                data class AddSportEventSubscriptionEvent(override val sportEventName: String) :
                    SportEventSubscriptionEvent(sportEventName)
            }

            sealed class FavoriteEvent(open val sportName: String) : InAppNotificationEvent() {
                data class AddToFavoriteEvent(override val sportName: String) : FavoriteEvent(sportName)
                data class RemoveFromFavoriteEvent(override val sportName: String) : FavoriteEvent(sportName)
            }
        }

        object NotifyUserToReviewTheAppEvent : Event()

        sealed class CmpTrackingEvent : Event() {
            object ClickCmpShowNoticeEvent : CmpTrackingEvent()
            object ClickCmpAcceptEvent : CmpTrackingEvent()
            object ClickCmpDisagreeAndContinueEvent : CmpTrackingEvent()
            object ClickCmpMoreInfoEvent : CmpTrackingEvent()
            object ClickCmpShowMoreInfoEvent : CmpTrackingEvent()
            object ClickCmpAcceptAllEvent : CmpTrackingEvent()
            object ClickCmpRefuseAllEvent : CmpTrackingEvent()
            data class ClickCmpSaveChoicesEvent(
                val cmpAnalytics: CmpAnalytics
            ) : CmpTrackingEvent()

            object ClickCmpPartnersEvent : CmpTrackingEvent()

        }

        // This is not a data class, so two ClickCmpSaveChoicesEvent instances with the same
        // choices are equal only if they share one CmpAnalytics instance.
        class CmpAnalytics(
            val audienceMeasurement: Boolean,
            val targetedAdvertising: Boolean
        )

        // Abstract rather than sealed, so other packages can add subclasses, and a when over Event
        // still covers them all with one is UiEvent branch.
        abstract class UiEvent : Event()
    }
}
