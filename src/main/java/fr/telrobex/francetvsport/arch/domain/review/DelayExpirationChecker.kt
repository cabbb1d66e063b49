/*
 * Decides whether a delay given in days has passed since the last stored review notification.
 * checkDelayIsExceeded reads the day count and timestamp from InAppReviewRepository and the
 * current time from DateNowProvider, then passes all three to isDelayExceeded, which does only
 * arithmetic and can be called directly with fixed values.
 */
package fr.telrobex.francetvsport.arch.domain.review

import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import javax.inject.Inject

class DelayExpirationChecker @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository,
    private val dateNowProvider: DateNowProvider
) {

    companion object {
        private const val SECONDS_PER_ONE_MINUTE = 60
        private const val MINUTES_PER_ONE_HOUR = 60
        private const val HOURS_PER_ONE_DAY = 24
        private const val MILLIS_PER_ONE_SECOND = 1000L
        /**
         * Equals 86,400,000; the Long first factor makes the whole product a Long.
         */
        private const val ONE_DAY_IN_MILLIS =
            MILLIS_PER_ONE_SECOND * SECONDS_PER_ONE_MINUTE * MINUTES_PER_ONE_HOUR * HOURS_PER_ONE_DAY
    }

    suspend fun checkDelayIsExceeded(): Boolean {
        val daysDelay = inAppReviewRepository.getDaysDelay()
        val lastNotificationTimeStamp = inAppReviewRepository.lastNotificationTimeStamp()
        val nowTimestamp = dateNowProvider.provideCurrentTimeMillis()

        return isDelayExceeded(
            daysDelay,
            lastNotificationTimeStamp,
            nowTimestamp
        )
    }

    fun isDelayExceeded(
        daysDelay: Int,
        lastNotificationTimeStamp: Long,
        nowTimestamp: Long
    ): Boolean {
        // For example, 30 days gives 2,592,000,000 ms, computed as a Long.
        val delayInMillis = daysDelay * ONE_DAY_IN_MILLIS
        val durationSinceLastNotification = nowTimestamp - lastNotificationTimeStamp

        // A timestamp in the future, for example after the clock moved back, counts as not
        // exceeded and returns false.
        if (durationSinceLastNotification < 0) {
            return false
        }

        // Strictly greater: elapsed time exactly equal to the delay returns false.
        return durationSinceLastNotification > delayInMillis
    }
}
