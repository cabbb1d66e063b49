package fr.telrobex.login.core.tracking

interface TrackingRepository {

    /**
     * Send event
     *
     * @param trackingEvent Tracking event
     */
    suspend fun sendEvent(
        trackingEvent : TrackingEvent,
        originArea: String?,
        pageIndicators: String = EMPTY
    )

    /**
     * Send event with value
     *
     * @param trackingEvent tracking event
     * @param indicator true if user clicked on "Yes" otherwise if user clicked No
     */
    suspend fun sendEventWithValue(
        trackingEvent : TrackingEvent,
        indicator : Boolean,
        originArea: String,
    )

    /**
     * Default for pageIndicators, so callers that leave it out send an empty string.
     */
    private companion object {
        const val EMPTY = ""
    }

}
