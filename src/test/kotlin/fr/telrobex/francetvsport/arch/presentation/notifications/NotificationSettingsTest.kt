/*
 * Opens the drawer's notification settings after the first-launch prompt and checks the switches.
 * Each row's state is written to the user preferences under a key per sport. That state survives
 * leaving and reopening the screen. Toggling a row adds or removes the sport's tag on the Airship
 * channel.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import android.content.Context
import android.widget.CompoundButton
import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment

/** The drawer's notification settings, one switch a sport or event of Remote Config. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsTest {
    /**
     * The preferences file the switches write to, under keys such as notification_tennis_enabled.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs-user", Context.MODE_PRIVATE)

    private fun openSettings() = AppDriver().launch().apply {
        waitForText("Plus tard", 60_000)
        tapText("Plus tard")
        openFromDrawer()
    }

    /**
     * The drawer's rows can be found only once it has opened, so the tap waits for the
     * notification row to exist.
     */
    private fun AppDriver.openFromDrawer() {
        tapDescription(activity.getString(R.string.nav_app_bar_open_drawer_description))
        waitUntil("the drawer") { findId(R.id.notification_layout) != null }
        tapId(R.id.notification_layout)
        waitForText("Tennis")
    }

    /**
     * Returns the switch that sits in the same row as the given title.
     */
    private fun AppDriver.switch(title: String) = findIdBeside(title, R.id.notification_switch) as CompoundButton

    @Test
    fun `the settings list Remote Config's sports and events, and a switch is kept`() {
        val app = openSettings()
        app.waitForText("Tournoi des 6 Nations")
        assertTrue(app.switch("Rugby").isChecked)
        app.tapIdBeside("Tennis", R.id.notification_switch)
        // The default of true makes this check fail if the key was never written, so it proves the
        // tap stored false.
        assertFalse(prefs.getBoolean("notification_tennis_enabled", true))

        app.back()
        app.openFromDrawer()
        // Reopening the screen rebuilds the list, so these states come from what was stored.
        assertFalse(app.switch("Tennis").isChecked)
        assertTrue(app.switch("Rugby").isChecked)
    }

    @Test
    fun `a switch turned off removes the sport's Airship tag, and on adds it`() {
        val app = openSettings()
        val tags = UAirship.shared().channel.tags
        app.tapIdBeside("Rugby", R.id.notification_switch) // off
        // Turning the switch off and then on means the tag is added by the switch itself, whatever
        // its state was at launch.
        app.tapIdBeside("Rugby", R.id.notification_switch) // on
        assertTrue("rugby" in tags)
        // The default is the opposite of the expected value, so a key that was never written fails
        // the check.
        assertTrue(prefs.getBoolean("notification_rugby_enabled", false))
        app.tapIdBeside("Rugby", R.id.notification_switch) // off
        assertFalse("rugby" in tags)
        assertFalse(prefs.getBoolean("notification_rugby_enabled", true))
    }
}
