/*
 * Opens the Event tab with openEvent, which gets past the login landing only when firstLaunch is
 * true, waits for the bottom bar and taps the event tab. The first test checks the event's title,
 * its lives, highlights and articles, then the highlights list and all the event's videos. Two
 * backs must return it to the tab. The second votes in the quiz and checks the shares. It then
 * relaunches without the landing and checks that the vote is still shown and can no longer be
 * tapped.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.widget.TextView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.sliderlist.SliderListFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 12 and 13: the Event tab's page of the event Remote Config names, and its quiz. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventPageTest {

    @Test
    fun `the event tab shows the event's lives, highlights and articles, and the highlights' lists`() {
        val app = openEvent()
        assertEquals("Tournoi des 6 Nations", (app.findId(R.id.toolbar_sub_title) as TextView).text.toString())
        app.waitForText("France - Irlande")
        app.waitForText("Le résumé d'Angleterre - Écosse")
        app.waitForText("Article 30 : l'actualité du rugby") // the newest, large
        app.waitForText("Article 33 : l'actualité du rugby")

        app.tapId(R.id.layout_see_more_sliders) // the highlights' own list, then all the event's videos
        app.waitUntil("the highlights list") { app.shownFragment() is SliderListFragment }
        app.waitForText("Le résumé d'Angleterre - Écosse")
        app.tapId(R.id.button_see_all_videos)
        app.waitForText("Angleterre - Écosse (match complet)")
        app.back()
        // The two backs leave the videos list, then the highlights list, ending on the tab's
        // header.
        app.back()
        app.waitForText("En direct de Tournoi des 6 Nations")
    }

    @Test
    fun `a vote counts one more for its choice, shows the shares and is remembered after a restart`() {
        val app = openEvent()
        app.waitForText("Qui remportera le Tournoi des 6 Nations ?")
        app.tapText("France")
        app.waitUntil("the shares") { app.findIdBeside("France", R.id.percentage).isShown }
        // 42 of 91 is about 46.2 per cent, shown as 46%.
        assertEquals("46%", (app.findIdBeside("France", R.id.percentage) as TextView).text) // 42 of 91 votes
        assertEquals("41%", (app.findIdBeside("Irlande", R.id.percentage) as TextView).text)

        // firstLaunch = false, since the relaunch does not pass through the login landing again.
        val again = openEvent(firstLaunch = false)
        again.waitUntil("the shares") { again.findText("France") != null && again.findIdBeside("France", R.id.percentage).isShown }
        // The choice's text is no longer clickable, which shows the stored vote locks the quiz.
        assertFalse(again.findText("France")!!.isClickable)
    }
}

/** The Event tab, past the login landing of a first launch. */
internal fun openEvent(firstLaunch: Boolean = true) = AppDriver().launch().apply {
    if (firstLaunch) {
        waitForText("Plus tard", 60_000)
        tapText("Plus tard")
    }
    waitUntil("the bottom bar", 60_000) { findId(R.id.event) != null }
    tapId(R.id.event)
    waitForText("En direct de Tournoi des 6 Nations")
}
