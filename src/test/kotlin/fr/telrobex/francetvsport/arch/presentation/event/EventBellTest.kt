package fr.telrobex.francetvsport.arch.presentation.event

import android.app.NotificationManager
import android.provider.Settings
import com.urbanairship.UAirship
import fr.telrobex.francetvsport.arch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The Event tab's bell saves the event's subscription, its Airship tag, or leads to the notification settings
 * when they are off. A class of its own: its snackbar's timer outlives it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventBellTest {

    @Test
    fun `the bell turns the event's Airship tag off and on, with its snackbar, and leads to the settings when notifications are off`() {
        val app = openEvent()
        val tags = UAirship.shared().channel.tags
        app.tapId(R.id.action_notification) // on at first (Remote Config's entry for the event): off
        app.tapId(R.id.action_notification)
        app.waitForText("Vous êtes à présent abonné aux notifications Tournoi des 6 Nations !")
        assertTrue("rugby" in tags)
        app.tapId(R.id.action_notification)
        assertFalse("rugby" in tags)

        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        app.tapId(R.id.action_notification)
        app.tapText(app.activity.getString(R.string.reglages))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
