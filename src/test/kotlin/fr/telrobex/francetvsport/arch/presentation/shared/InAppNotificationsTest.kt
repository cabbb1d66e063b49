/*
 * Posts a video-bookmarked event on the app's event bus after a first launch, then follows the top
 * snackbar it raises. The snackbar must show with its text, still show the same text after the
 * activity is recreated, and then hide on its own. The test first checks that Airship's push
 * manager reports user notifications as enabled.
 */
package fr.telrobex.francetvsport.arch.presentation.shared

import android.content.Context
import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** In-app notifications and Airship. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppNotificationsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aBookmarkShowsTheTopSnackbarThatSurvivesARotationAndHidesAfterItsDelay() {
        val app = firstLaunchToLanding()
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        // The event goes through the injected EventBus rather than a tap, so only the snackbar's
        // reaction to the event is tested.
        DependencyInjector.injectEventBus().produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
        val text = "Votre vidéo a bien été sauvegardée dans Votre compte."
        app.waitUntil("the top snackbar") { app.activity.binding.customSnackBarNotifier.root.isShown }
        assertEquals(text, app.activity.binding.customSnackBarNotifier.informativeTextView.text.toString())
        // Recreating the activity goes through a configuration change, as a rotation does. The
        // checks after it read the binding again.
        app.controller.recreate()
        app.run(500)
        assertTrue(app.activity.binding.customSnackBarNotifier.root.isShown)
        assertEquals(text, app.activity.binding.customSnackBarNotifier.informativeTextView.text.toString())
        // Hiding is awaited with a longer limit than the default.
        app.waitUntil("the snackbar hidden", 15_000) { !app.activity.binding.customSnackBarNotifier.root.isShown }
    }

}
