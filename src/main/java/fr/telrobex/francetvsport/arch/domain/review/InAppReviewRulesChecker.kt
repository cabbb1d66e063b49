/*
 * Decides whether to prompt the user for an in-app review. Both the visit count and the
 * content-view count must reach their minimums. After that, the user must either never have been
 * notified or have passed the delay checked by DelayExpirationChecker. A true result also records
 * the notification in InAppReviewRepository.
 */
package fr.telrobex.francetvsport.arch.domain.review

import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import javax.inject.Inject

class InAppReviewRulesChecker @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository,
    private val delayExpirationChecker: DelayExpirationChecker
) {

    suspend fun shouldNotifyUserToReviewTheApp(): Boolean {
        if (hasNeitherReachedVisitsNorContentView()) return false
        if (!hasBeenNotifiedForReviewButStillInTheDelay()) {
            // Recording here makes each true answer a write as well as a read, so the next call
            // sees a notified user.
            inAppReviewRepository.markUpUserHasBeenNotifiedForReview()
            return true
        }
        return false
    }

    private suspend fun hasBeenNotifiedForReviewButStillInTheDelay() =
        if (!inAppReviewRepository.hasBeenNotifiedForReview()) false
        else {
            // A stored timestamp after now counts as still in the delay.
            !delayExpirationChecker.checkDelayIsExceeded()
        }

    private suspend fun hasNeitherReachedVisitsNorContentView() =
        if (hasReachedVisitsCountConstraint() && hasReachedContentViewCountConstraint()) false else true

    private suspend fun hasReachedVisitsCountConstraint() = inAppReviewRepository.getAppVisitsCount() >= (inAppReviewRepository.getMinimumVisitsCount())

    private fun hasReachedContentViewCountConstraint() = (inAppReviewRepository.getContentViewCount() >= inAppReviewRepository.getMinimumContentViewCount())
}
