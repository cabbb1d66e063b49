/*
 * Declares the counts and settings behind in-app review prompts: visit and content-view minimums,
 * a delay in days, counters to increment, and the notified flag and its timestamp read by
 * InAppReviewRulesChecker and DelayExpirationChecker.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.review

interface InAppReviewRepository {

    fun getMinimumVisitsCount(): Int
    fun getMinimumContentViewCount(): Int
    fun getDaysDelay(): Int

    fun incrementScreenViewCount()

    fun shouldTrack(): Boolean

    fun incrementAppVisitEvent()

    fun getContentViewCount(): Int

    fun markUpUserHasBeenNotifiedForReview()

    suspend fun lastNotificationTimeStamp(): Long

    suspend fun hasBeenNotifiedForReview(): Boolean

    suspend fun getAppVisitsCount(): Int
}
