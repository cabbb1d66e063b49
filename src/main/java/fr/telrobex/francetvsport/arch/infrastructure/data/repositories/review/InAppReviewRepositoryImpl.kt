/*
 * Decides when to ask for an in-app review by combining thresholds from Firebase Remote Config
 * with counters. The rules JSON is parsed into a DTO on first use. Visit counts, the notified flag
 * and the last notification timestamp come from a local cache read as flows, while content views
 * are counted in memory only. Once the user is prompted, the marking method records it, stamps the
 * time and resets visits but not the content view count.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class InAppReviewRepositoryImpl @Inject constructor(
    private val inAppReviewLocalCache: InAppReviewLocalCache,
    apiConfig: ApiConfig
) : InAppReviewRepository {

    private var contentScreenViewCount = 0

    /**
     * Because this is lazy, the remote value is read once per instance. A blank string is replaced
     * by an empty JSON object so parsing still has input.
     */
    private val inAppReviewRules by lazy {
        val inAppReviewRemoteConfigRules =
            FirebaseRemoteConfig.getInstance().getString(apiConfig.firebaseRemoteConfigInAppReviewRulesKey)
        Gson().fromJson(inAppReviewRemoteConfigRules.ifBlank { "{}" }, InAppReviewRulesDto::class.java)
    }

    override fun shouldTrack(): Boolean {
        return inAppReviewRules.shouldTrack
    }

    override fun getDaysDelay(): Int {
        return inAppReviewRules.daysInterval
    }

    override fun getMinimumContentViewCount(): Int {
        return inAppReviewRules.contentViewsCount
    }

    override fun getMinimumVisitsCount(): Int {
        return inAppReviewRules.visitsCount
    }

    override fun markUpUserHasBeenNotifiedForReview() {
        inAppReviewLocalCache.apply {
            saveHasBeenNotifiedForReview()
            updateNotificationTimeStamp()
            resetAppVisitCount()
        }
    }

    /**
     * first() suspends until the cache emits, then returns that single value instead of observing
     * later changes.
     */
    override suspend fun lastNotificationTimeStamp(): Long {
        return inAppReviewLocalCache.lastNotificationTimeStamp.first()
    }

    override suspend fun hasBeenNotifiedForReview(): Boolean {
        return inAppReviewLocalCache.hasBeenNotifiedForReview.first()
    }

    override fun incrementAppVisitEvent() {
        inAppReviewLocalCache.incrementAppVisits()
    }

    override suspend fun getAppVisitsCount(): Int {
        return inAppReviewLocalCache.appVisitsCount.first()
    }

    override fun incrementScreenViewCount() {
        contentScreenViewCount++
    }

    override fun getContentViewCount(): Int {
        return contentScreenViewCount
    }
}
