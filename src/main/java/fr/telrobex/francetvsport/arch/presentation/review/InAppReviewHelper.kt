/*
 * Asks the Play review manager for review info and, when that task completes, launches the review
 * flow over the given activity; a failed request is only logged. The coroutine does not wait on
 * the task, so it ends as soon as the listener is attached.
 */
package fr.telrobex.francetvsport.arch.presentation.review

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.review.ReviewManager

import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import kotlinx.coroutines.launch

import timber.log.Timber

@OpenForTesting
class InAppReviewHelper(private val manager: ReviewManager) : LifecycleObserver {

    fun requestDialog(activity: AppCompatActivity) = activity.lifecycleScope.launch {
        val requestReviewFlow = manager.requestReviewFlow()

        requestReviewFlow.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                val reviewInfo = requestTask.result
                Timber.v("task is succeeded  $reviewInfo")
                // The task this returns is not observed, so whether the user left a review is
                // never checked.
                manager.launchReviewFlow(activity, reviewInfo)
            } else {
                Timber.e("task has failed ${requestTask.exception}")
            }
        }
    }

}
