/*
 * Replays three launches of the app. The first shows the consent notice and the login landing,
 * then the push tip; the second shows the bookmark tip; the third reaches the home with no tip.
 * nextLaunch tears the previous activity down and clears the splash flag, so each launch starts
 * again at the splash. The tips still change from launch to launch, so whatever records them
 * outlives each launch.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen

import android.content.Context
import android.graphics.BitmapFactory
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** From the start as a person does it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstLaunchTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchShowsConsentLandingThenThePushTipTheSecondTheBookmarkTipTheThirdNone() {
        val app = AppDriver().launch()
        app.waitForText(context.getString(R.string.login_landing_login), 60_000)
        // Didomi must report its notice screen by the time the landing shows.
        assertEquals("notice", Didomi.getInstance().shownScreen)
        // the landing's two buttons are drawn in a colour of their own, not in the sheet's beside them
        val screen = app.screenshot("first-launch-landing").inputStream().use { BitmapFactory.decodeStream(it) }
        listOf(R.id.landing_subscribe_button, R.id.landing_login_button).forEach { id ->
            val button = app.findId(id)!!
            // The button's top-left corner in screen coordinates.
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            val y = at[1] + button.height / 2
            // Compares a pixel 4 px left of the button with one a tenth of the way into its width,
            // both on its middle row. A 300 px wide button at x 100 gives x 96 against x 130.
            assertNotEquals(screen.getPixel(at[0] - 4, y), screen.getPixel(at[0] + button.width / 10, y))
        }
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitForText(context.getString(R.string.on_boarding_push_text))
        // Dismisses the push tip, whose disappearance is awaited before the next launch.
        app.tapText("OK")
        app.waitUntil("the tip gone") { app.findText("OK") == null }
        val second = nextLaunch(app)
        second.waitForText(context.getString(R.string.on_boarding_bookmark_text), 60_000)
        second.tapText("OK")
        second.waitUntil("the tip gone") { second.findText("OK") == null }
        val third = nextLaunch(second)
        // The home fragment being shown proves the splash has handed over.
        third.waitUntil("the home after the splash", 60_000) { third.shownFragment() is HomeFragment }
        // Leaves time for a late tip before asserting that none is shown.
        third.run(3_000)
        assertNull(third.findText("OK"))
    }

    /** The app closed and started again: a new process goes through the splash. */
    private fun nextLaunch(previous: AppDriver): AppDriver {
        // Takes the previous activity through pause, stop and destroy before a new one launches.
        previous.controller.pause().stop().destroy()
        (context as BaseSportApplication).hasVisitedSplashScreen = false
        return AppDriver().launch()
    }
}
