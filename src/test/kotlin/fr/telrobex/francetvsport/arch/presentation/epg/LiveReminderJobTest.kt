package fr.telrobex.francetvsport.arch.presentation.epg

import android.app.NotificationManager
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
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

/** Job 11: the bell of an upcoming live sets and removes its reminder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveReminderJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val live = "Roland-Garros : court central"

    private fun tomorrowsLives(): AppDriver = openLives().apply {
        waitForText("demain")
        tapText("demain")
        waitForText("Irlande - Écosse")
        tapText("Autres")
        waitForText(live)
    }

    private fun reminder(): WorkInfo? = WorkManager.getInstance(context).getWorkInfosForUniqueWork("1002").get().singleOrNull()
    private fun reminderRows() = runBlocking { AppDataBaseModule(context).dataBase.liveSubscriptionDao().getAll() }

    @Test
    fun `the bell sets a reminder that the upcoming lives list and the account's next lives show`() {
        val app = tomorrowsLives()
        app.tapIdBeside(live, R.id.bell_switch)
        app.waitUntil("the reminder's snackbar") { app.visibleText().contains("Rappel activé") }
        app.waitUntil("the reminder's work") { reminder()?.state == WorkInfo.State.ENQUEUED }
        assertEquals(listOf("1002"), reminderRows().map { it.id })

        val list = AppDriver().launch("ftvsport://upcomingLives")
        list.waitForText(live)
        assertEquals("désactiver le rappel pour ce direct", list.findIdBeside(live, R.id.bell_switch).contentDescription)

        list.tapId(R.id.action_user)
        list.signIn("camille.martin@example.fr", "Velo2024!")
        list.waitUntil("signed in", 60_000) { list.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        list.tapId(R.id.action_user)
        list.waitUntil("the account") { list.shownFragment() is PersonalAccountFragment }
        list.waitForText(live)
    }

    @Test
    fun `the reminder waits until the live starts, and a second tap cancels it`() {
        val app = tomorrowsLives()
        app.tapIdBeside(live, R.id.bell_switch)
        app.waitUntil("the reminder's work") { reminder()?.state == WorkInfo.State.ENQUEUED }
        val start = LocalDate.now().plusDays(1).atTime(14, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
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
        app.tapText("Reglages")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(context).nextStartedActivity.action)
        assertEquals(null, reminder())
    }
}
