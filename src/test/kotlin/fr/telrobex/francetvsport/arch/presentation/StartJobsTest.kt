package fr.telrobex.francetvsport.arch.presentation

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.getSystemService
import com.atinternet.tracker.ATInternet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.urbanairship.UAirship
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.domain.review.DateNowProvider
import fr.telrobex.francetvsport.arch.domain.review.DelayExpirationChecker
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

/** Issue 11 jobs 1, 17, 25, 26 and 28, run from the start as a person does them. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshConsent() {
        Didomi.getInstance().reset()
        Usabilla.sentEvents.clear()
    }

    /** The consent the person gives in the notice: these vendors accepted, the others refused. */
    private fun consent(vararg accepted: DidomiVendor) {
        val ids = accepted.map { it.id }.toSet()
        Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(),
            ids, DidomiVendor.values().map { it.id }.toSet() - ids, emptySet(), emptySet())
    }

    private fun AppDriver.sheetState() = BottomSheetBehavior.from(activity.findViewById(R.id.standardBottomSheet)).state

    /** First launch up to the login landing in the bottom sheet. */
    private fun firstLaunchToLanding(): AppDriver = AppDriver().launch().apply {
        waitForText(context.getString(R.string.login_landing_login), 60_000)
    }

    private fun AppDriver.signIn(email: String, password: String) {
        tapText(context.getString(R.string.login_landing_login))
        type(R.id.ftv_login_connect_email, email)
        type(R.id.ftv_login_connect_password, password)
        tapId(R.id.ftv_login_newsletter_yes)
        tapId(R.id.validateRegisterButton)
    }

    @Test
    fun job1_firstLaunchShowsSplashConsentLandingThenTheTips() {
        val app = AppDriver().launch()
        app.waitUntil("the splash animation") { app.findId(R.id.lottie_animation) != null }
        app.waitForText(context.getString(R.string.login_landing_login), 60_000)
        assertEquals("notice", Didomi.getInstance().shownScreen)
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitForText(context.getString(R.string.on_boarding_push_text))
        app.tapText("OK")
        app.waitForText(context.getString(R.string.on_boarding_bookmark_text))
        app.tapText("OK")
        app.waitUntil("the tips gone") { app.findText("OK") == null }

        // The next launch: a new process has not seen the splash yet
        (context as BaseSportApplication).hasVisitedSplashScreen = false
        val next = AppDriver().launch()
        next.waitUntil("the splash") { next.findId(R.id.lottie_animation) != null }
        next.waitUntil("the splash over", 60_000) { next.findId(R.id.lottie_animation) == null }
        next.run(2_000)
        assertNull(next.findText(context.getString(R.string.on_boarding_push_text)))
        assertNull(next.findText(context.getString(R.string.on_boarding_bookmark_text)))
    }

    @Test
    fun job17_signInFromTheLandingClosesTheSheetAndThePersonIconOpensTheAccount() {
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("the sheet closed") { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        app.waitForText(context.getString(R.string.ftv_login_snackbar_validation_text))
        app.tapId(R.id.action_user)
        app.waitUntil("the account screen") { app.shownFragment() is PersonalAccountFragment }
    }

    @Test
    fun job17_aWrongPasswordShowsTheLoginLibraryError() {
        val app = firstLaunchToLanding()
        app.signIn("hugo.moreau@example.fr", "Match2023!")
        app.waitForText(context.getString(R.string.ftv_login_snackbar_mdp_error_text))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, app.sheetState())
    }

    @Test
    fun job17_theLandingFromThePersonIconCloseswithLater() {
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitUntil("the sheet closed") { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        app.tapId(R.id.action_user)
        app.waitUntil("the sheet open") { app.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
        app.waitForText(context.getString(R.string.login_landing_later))
    }

    @Test
    fun job25_theThirdLaunchWhileSignedInSendsTheNpsSurveyWithUsabillasConsent() {
        consent(DidomiVendor.USABILLA)
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("signed in") { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        assertTrue(Usabilla.sentEvents.isEmpty())
        AppDriver().launch().run(2_000)
        assertTrue(Usabilla.sentEvents.isEmpty())
        val third = AppDriver().launch()
        third.waitUntil("the NPS survey") { "triggernps" in Usabilla.sentEvents }
        assertFalse("générique" in Usabilla.sentEvents)
        // Play Core finds no Play Store here: no update is offered, the banner stays hidden
        assertFalse(third.activity.findViewById<android.view.View>(R.id.ll_download_update).isShown)
    }

    @Test
    fun job25_theSurveyWaitsForUsabillasConsent() {
        consent()
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("signed in") { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        repeat(3) { AppDriver().launch().run(2_000) }
        assertTrue(Usabilla.sentEvents.isEmpty())
    }

    @Test
    fun job26_aBookmarkShowsTheTopSnackbarThatSurvivesRotationAndHides() {
        val app = firstLaunchToLanding()
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        DependencyInjector.injectEventBus().produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
        val text = "Votre vidéo a bien été sauvegardée dans Votre compte."
        app.waitUntil("the top snackbar") { app.activity.binding.customSnackBarNotifier.root.isShown }
        app.controller.configurationChange(android.content.res.Configuration().apply {
            setTo(app.activity.resources.configuration); orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE
        })
        app.run(200)
        assertTrue(app.activity.binding.customSnackBarNotifier.root.isShown)
        assertEquals(text, app.activity.binding.customSnackBarNotifier.informativeTextView.text.toString())
        app.waitUntil("the snackbar hidden", 15_000) { !app.activity.binding.customSnackBarNotifier.root.isShown }
    }

    @Test
    fun job26_airshipStartsWithoutNotificationsWhenThePersonRefusedThem() {
        shadowOf(context.getSystemService<NotificationManager>()).setNotificationsEnabled(false)
        AppDriver().launch().run(1_000)
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
    }

    private fun homeHits() = ATInternet.getInstance().defaultTracker.hits.filter { it["name"] == "homepage_actualites" }

    private fun dmpPageViews() = BackEndStandIn.received("api.mediarithmics.com").filter { "page_view" in it.body }

    @Test
    fun job28_theHomeSendsOneAtScreenHitAndADmpPageViewWithConsent() {
        consent(DidomiVendor.AT, DidomiVendor.DMP)
        val before = dmpPageViews().size
        val hitsBefore = homeHits().size
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitUntil("the AT home hit") { homeHits().size > hitsBefore }
        app.waitUntil("the DMP page_view") { dmpPageViews().size > before }
        app.run(1_000)
        assertEquals(hitsBefore + 1, homeHits().size)
        assertEquals("OptIn", homeHits().last()["visitorMode"])
    }

    @Test
    fun job28_eachTrackerStaysSilentWithoutItsConsent() {
        consent()
        val before = dmpPageViews().size
        val hitsBefore = homeHits().size
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.run(3_000)
        assertTrue(homeHits().drop(hitsBefore).all { it["visitorMode"] != "OptIn" })
        assertEquals(before, dmpPageViews().size)
    }

    @Test
    fun skipLogin_laterIsHiddenOnceRemoteConfigSaysNo() {
        // A later launch: the values fetched before (show_login_skip_button false) are the active ones
        val fetched = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppDriver().apply { waitUntil("the Remote Config values") { fetched.isComplete } }
        val app = firstLaunchToLanding()
        app.run(500)
        assertNull(app.findText(context.getString(R.string.login_landing_later)))
        assertTrue(app.findText(context.getString(R.string.login_landing_message)) != null)
    }

    @Test
    fun review_isAskedOnceBothThresholdsAreReachedAndNotAgainWithinTheDelay() {
        val repository = DependencyInjector.injectInAppReviewRepository(context as BaseSportApplication)
        val checker = InAppReviewRulesChecker(repository, DelayExpirationChecker(repository, DateNowProvider()))
        val app = AppDriver()
        // R.xml.config's rules: 3 visits, 5 content views, 30 days
        repeat(3) { repository.incrementAppVisitEvent() }
        app.waitUntil("3 visits") { runBlocking { repository.getAppVisitsCount() } == 3 }
        repeat(4) { repository.incrementScreenViewCount() }
        assertFalse(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
        repository.incrementScreenViewCount()
        assertTrue(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
        app.waitUntil("the prompt stored") { runBlocking { repository.hasBeenNotifiedForReview() && repository.getAppVisitsCount() == 0 } }
        repeat(3) { repository.incrementAppVisitEvent() }
        app.waitUntil("3 visits again") { runBlocking { repository.getAppVisitsCount() } == 3 }
        assertFalse(runBlocking { checker.shouldNotifyUserToReviewTheApp() })
    }
}
