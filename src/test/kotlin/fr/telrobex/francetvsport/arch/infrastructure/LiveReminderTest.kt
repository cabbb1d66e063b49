/*
 * Checks under Robolectric that LiveSubscriptionsUseCase schedules unique WorkManager work named
 * after each live's mid. A live that has already begun runs at once and posts one notification
 * titled with its video title. A live two hours ahead stays enqueued until unsubscribing cancels
 * it, which also drops it from the Room cache. setUp gives each test a freshly initialized
 * WorkManager, and awaitState polls a work's state while draining the main looper.
 */
package fr.telrobex.francetvsport.arch.infrastructure

import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LiveSubscriptionRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.system.SystemNotificationImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveReminderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // WorkManager.initialize throws if an instance is already set, for example by an earlier
        // test in the same process, so the delegate is cleared first.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s). Each round idles the main looper so
     * callbacks posted there can run. It returns as soon as the wanted state appears, otherwise
     * the last state read, so the caller's assertEquals shows the actual state. single() fails if
     * the unique name has no work or several.
     */
    private fun awaitState(mid: String, wanted: WorkInfo.State): WorkInfo.State {
        var state: WorkInfo.State? = null
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = WorkManager.getInstance(context).getWorkInfosForUniqueWork(mid).get().single().state
            if (state == wanted) return wanted
            Thread.sleep(50)
        }
        return state!!
    }

    @Test
    fun `a reminder notifies once its live starts, and a removed one never does`() = runBlocking {
        val subscriptions = LiveSubscriptionLocalDataSource(AppDataBaseModule(context).dataBase.liveSubscriptionDao())
        val reminders = LiveSubscriptionsUseCase(LiveSubscriptionRepositoryImpl(subscriptions), SystemNotificationImpl(context))
        // broadcastBeginDate is given in epoch seconds here, so now - 60 is a live that began a
        // minute ago and now + 7200 is one starting in two hours.
        val now = System.currentTimeMillis() / 1000
        reminders.subscribeToLive(Live(false, mid = "9001", videoTitle = "France - Irlande", broadcastBeginDate = now - 60))
        reminders.subscribeToLive(Live(false, mid = "9002", videoTitle = "Roland-Garros", broadcastBeginDate = now + 7200))

        assertEquals(WorkInfo.State.SUCCEEDED, awaitState("9001", WorkInfo.State.SUCCEEDED))
        // single() also proves that only the started live notified and the future one posted
        // nothing yet.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("France - Irlande", shadowOf(notification).contentTitle)
        assertEquals(WorkInfo.State.ENQUEUED, awaitState("9002", WorkInfo.State.ENQUEUED))

        reminders.unsubscribeFromLive(Live(false, mid = "9002"))
        assertEquals(WorkInfo.State.CANCELLED, awaitState("9002", WorkInfo.State.CANCELLED))
        // Keeping only ids starting with 9 limits the check to this test's lives. 9001 stays
        // cached while the unsubscribed 9002 must be gone.
        assertEquals(listOf("9001"), subscriptions.getAllLivesCachedIds().filter { it.startsWith("9") })
    }
}
