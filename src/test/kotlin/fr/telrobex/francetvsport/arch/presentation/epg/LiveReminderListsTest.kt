/*
 * Sets the reminder of tomorrow's live with LiveReminderJobTest's companion, then checks it in
 * each place it shows. It appears first in the snackbar, the enqueued work and the saved row with
 * id 1002. A second launch through the upcoming lives deep link must show the live with its bell
 * on. After signing in, the account screen must list the live among the next lives.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.presentation.epg.LiveReminderJobTest.Companion.live
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListFragment
import fr.telrobex.francetvsport.arch.presentation.epg.LiveReminderJobTest.Companion.reminder
import fr.telrobex.francetvsport.arch.presentation.epg.LiveReminderJobTest.Companion.reminderRows
import fr.telrobex.francetvsport.arch.presentation.epg.LiveReminderJobTest.Companion.tomorrowsLives
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The bell of an upcoming live sets its reminder, which the lists show. A class of its own: it signs in, and
 * its snackbar's timer outlives it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveReminderListsTest {

    @Test
    fun `the bell sets a reminder that the upcoming lives list and the account's next lives show`() {
        val app = tomorrowsLives()
        app.tapIdBeside(live, R.id.bell_switch)
        app.waitUntil("the reminder's snackbar") { app.visibleText().contains("Rappel activé") }
        app.waitUntil("the reminder's work") { reminder()?.state == WorkInfo.State.ENQUEUED }
        assertEquals(listOf("1002"), reminderRows().map { it.id })

        // A second AppDriver launches again within the same test, so the reminder set above must
        // outlast the first launch.
        val list = AppDriver().launch("ftvsport://upcomingLives")
        list.waitUntil("the upcoming lives list", 60_000) { list.shownFragment() is UpcomingLivesListFragment }
        list.waitForText(live)
        // The content description offers to turn the reminder off, which marks the bell as on.
        assertEquals("désactiver le rappel pour ce direct", list.findIdBeside(live, R.id.bell_switch).contentDescription)

        list.back() // to the Lives tab's guide, whose toolbar has the account
        list.tapId(R.id.action_user)
        list.signIn("camille.martin@example.fr", "Velo2024!")
        // The sign-in sheet is hidden once signing in is done; the wait allows up to a minute.
        list.waitUntil("signed in", 60_000) { list.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        // Signed in, the same toolbar action now has to lead to the account screen.
        list.tapId(R.id.action_user)
        list.waitUntil("the account") { list.shownFragment() is PersonalAccountFragment }
        list.waitForText(live)
    }
}
