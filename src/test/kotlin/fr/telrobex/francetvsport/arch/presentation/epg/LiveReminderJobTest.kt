/*
 * Sets and cancels the reminder of tomorrow's live from the Lives tab, then checks it in
 * WorkManager and in the app's database. The companion, shared with LiveReminderListsTest, opens
 * tomorrow's guide on the Autres filter, finds the reminder as the unique work named "1002", and
 * reads every live subscription row. The first test checks that the work's delay reaches the
 * live's start, and that a second tap cancels the work and removes its row. The second checks
 * that, with notifications off, the bell offers the settings and no work is queued.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import android.app.NotificationManager
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.presentation.epg.LivesGuideTest.Companion.openLives
import fr.telrobex.francetvsport.arch.start.AppDriver
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reminder's delay and cancellation, and the system settings when notifications are off. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveReminderJobTest {
    private val context = RuntimeEnvironment.getApplication()

    companion object {
        const val live = "Roland-Garros : court central"

        fun tomorrowsLives(): AppDriver = openLives().apply {
            waitForText("demain")
            tapText("demain")
            waitForText("Irlande - Écosse")
            tapText("Autres")
            waitForText(live)
        }

        // singleOrNull gives null when no work has that name, and also when more than one has.
        fun reminder(): WorkInfo? = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("1002").get().singleOrNull()
        // runBlocking holds the test thread until the DAO read returns.
        fun reminderRows() = runBlocking { AppDataBaseModule(RuntimeEnvironment.getApplication()).dataBase.liveSubscriptionDao().getAll() }
    }

    @Test
    fun `the reminder waits until the live starts, and a second tap cancels it`() {
        val app = tomorrowsLives()
        app.tapIdBeside(live, R.id.bell_switch)
        app.waitUntil("the reminder's work") { reminder()?.state == WorkInfo.State.ENQUEUED }
        // The live starts tomorrow at 14:00 local time, and the expected delay is that instant
        // minus now; at 10:00 today it is about 28 hours, or 100,800,000 ms.
        val start = LocalDate.now().plusDays(1).atTime(14, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // A minute of slack covers the time between enqueueing the work and this line.
        assertTrue(Math.abs(start - System.currentTimeMillis() - reminder()!!.initialDelayMillis) < 60_000)

        app.tapIdBeside(live, R.id.bell_switch)
        app.waitUntil("the work cancelled") { reminder()?.state == WorkInfo.State.CANCELLED }
        assertEquals(emptyList<Any>(), reminderRows())
    }

    @Test
    fun `with notifications off, the bell leads to the system settings`() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val app = tomorrowsLives()
        app.tapIdBeside(live, R.id.bell_switch)
        app.tapText("Réglages")
        // Robolectric records the started intent, whose action must be the app notification
        // settings; no reminder work may exist.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(context).nextStartedActivity.action)
        assertEquals(null, reminder())
    }
}
