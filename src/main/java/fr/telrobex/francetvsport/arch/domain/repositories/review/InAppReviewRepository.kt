package fr.telrobex.francetvsport.arch.domain.repositories.review

/**
 * The three thresholds are read by InAppReviewRulesChecker and DelayExpirationChecker.
 */
interface InAppReviewRepository {

    val minimumVisitsCount: Int
    val minimumContentViewCount: Int
    val daysDelay: Int

    fun incrementScreenViewCount()

    fun shouldTrack(): Boolean

    fun incrementAppVisitEvent()

    fun getContentViewCount(): Int

    fun markUpUserHasBeenNotifiedForReview()

    /**
     * Compared against System.currentTimeMillis, so it must be epoch milliseconds.
     */
    suspend fun lastNotificationTimeStamp(): Long

    suspend fun hasBeenNotifiedForReview(): Boolean

    suspend fun getAppVisitsCount(): Int
}
