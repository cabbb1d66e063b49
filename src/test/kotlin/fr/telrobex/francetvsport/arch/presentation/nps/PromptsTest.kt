/*
 * Covers two prompts. The NPS test consents to Usabilla, signs in on a first launch, and counts
 * launches until the third sends the triggernps event. The review test drives the in-app review
 * repository and its rules checker directly, with no screen. It steps through the visit and
 * content-view thresholds, then the delay after a prompt. Consent and sent events are reset before
 * each test, because both are kept across tests.
 */
package fr.telrobex.francetvsport.arch.presentation.nps

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.domain.review.DateNowProvider
import fr.telrobex.francetvsport.arch.domain.review.DelayExpirationChecker
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker
import fr.telrobex.francetvsport.arch.presentation.consent
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The NPS survey and the review request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromptsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshConsent() {
        Didomi.getInstance().reset()
        Usabilla.sentEvents.clear()
    }

    @Test
    fun theThirdLaunchWhileSignedInSendsTheNpsSurveyWithUsabillasConsent() {
        consent(DidomiVendor.USABILLA)
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("signed in", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        // Nothing has been sent after the first launch, and the second launch below sends nothing
        // either.
        assertTrue(Usabilla.sentEvents.isEmpty())
        AppDriver().launch().run(2_000)
        assertTrue(Usabilla.sentEvents.isEmpty())
        val third = AppDriver().launch()
        // The third launch sends the survey event.
        third.waitUntil("the NPS survey") { "triggernps" in Usabilla.sentEvents }
        // The generic event is not sent alongside the survey.
        assertFalse("générique" in Usabilla.sentEvents)
        // Play Core finds no Play Store here: no update is offered, the banner stays hidden
        assertFalse(third.activity.binding.layoutDownloadUpdate.llDownloadUpdate.isShown)
    }

    @Test
    fun review_isAskedOnceBothThresholdsAreReachedAndNotAgainWithinTheDelay() {
        // The repository comes from the app's injector, so the counts are the ones the app itself
        // stores.
        val repository = DependencyInjector.injectInAppReviewRepository(context as BaseSportApplication)
        val checker = InAppReviewRulesChecker(repository, DelayExpirationChecker(repository, DateNowProvider()))
        // Used only for its waitUntil, which runs the looper while the repository's writes
        // complete. Nothing is launched.
        val app = AppDriver()
        // R.xml.config's rules: 3 visits, 5 content views, 30 days
        repeat(3) { repository.incrementAppVisitEvent() }
        // The increments are not awaited, so the count is polled until all three visits are
        // stored.
        app.waitUntil("3 visits") { runBlocking { repository.getAppVisitsCount() } == 3 }
        repeat(4) { repository.incrementScreenViewCount() }
        // With 3 visits but only 4 views, one short of 5, there is no prompt yet.
        assertFalse(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
        repository.incrementScreenViewCount()
        // The fifth view reaches both thresholds, 3 visits and 5 views, so the checker answers
        // true.
        assertTrue(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
        // Answering true stores the prompt and resets the visit count to 0, which this wait
        // confirms.
        app.waitUntil("the prompt stored") { runBlocking { repository.hasBeenNotifiedForReview() && repository.getAppVisitsCount() == 0 } }
        repeat(3) { repository.incrementAppVisitEvent() }
        app.waitUntil("3 visits again") { runBlocking { repository.getAppVisitsCount() } == 3 }
        // The visits reach 3 again, but the 30-day delay since the prompt has not passed.
        assertFalse(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
        // a prompt stored after now, as when the clock moved back, is still within the delay
        val now = System.currentTimeMillis()
        // 3_600_000 ms is one hour. The arguments are the delay in days, the stored prompt's time,
        // and now.
        assertFalse(DelayExpirationChecker(repository, DateNowProvider()).isDelayExceeded(30, now + 3_600_000, now))
    }
}
