/*
 * Opens the Lives tab past the login landing and checks its guide of broadcasts by day, its live
 * filter and its sport filter sheet. epgDates lists the date query of each rugby EPG request the
 * content host received, in order, so last() is the day asked for most recently. The companion's
 * openLives is also used by the reminder tests.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.videodetail.playing
import fr.telrobex.francetvsport.arch.start.AppDriver
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.BackEndStandIn

/** The Lives tab's guide by day, its live filter and sport filter sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivesGuideTest {

    private fun epgDates() = BackEndStandIn.received("api-mobile.content.example")
        .filter { it.path.endsWith("/rugby/epg") }.map { it.query["date"] }

    @Test
    fun `the guide shows today's broadcasts, opens a live, and narrows to the sport chosen in the filter sheet`() {
        val app = openLives()
        app.waitForText("France - Irlande")
        // LocalDate's toString gives the ISO year-month-day form, which the date query is compared
        // with as is.
        assertEquals(LocalDate.now().toString(), epgDates().last())
        app.tapText("France - Irlande")
        app.follow()
        app.playing("https://streams.example/live/si-1001.wav")
        app.back()
        app.scrollToEnd(R.id.epg_video_list_recycler)
        app.findIdBeside("Toulouse - Racing 92", R.id.epg_replay_card_title) // ended this morning: a replay card

        app.tapText("Filtre")
        app.waitForText("Top 14")
        app.tapText("Top 14")
        app.tapId(R.id.button_save_favorite)
        // Saving Top 14 alone in the sheet must drop France - Irlande from the guide and keep the
        // Top 14 match.
        app.waitUntil("only Top 14's broadcast") { app.findText("France - Irlande") == null }
        app.waitForText("Toulouse - Racing 92")
    }

    @Test
    fun `another day loads that day, and the live filter keeps what is on air, today only`() {
        val app = openLives()
        app.waitForText("France - Irlande")
        app.tapText("Directs")
        // With the filter on, the adapter must hold a single row, counted in the adapter rather
        // than on screen.
        app.waitUntil("the live alone") { (app.findId(R.id.epg_video_list_recycler) as RecyclerView).adapter?.itemCount == 1 }
        app.waitForText("France - Irlande")

        app.tapText("demain")
        app.waitForText("Irlande - Écosse")
        // Tomorrow's request must be the latest, so the day change loaded fresh data.
        assertEquals(LocalDate.now().plusDays(1).toString(), epgDates().last())
        assertTrue(app.findId(R.id.epg_is_live_filter) == null) // no live filter on another day
        app.tapText("aujourd’hui")
        app.waitForText("France - Irlande") // the filter was turned off with the day change
        app.scrollToEnd(R.id.epg_video_list_recycler)
        // The morning's match lies further down, so scrolling to it shows the whole day came back
        // without the filter.
        app.waitForText("Toulouse - Racing 92")
    }

    companion object {
        fun openLives(): AppDriver = AppDriver().launch().apply {
            waitForText("Plus tard", 60_000)
            tapText("Plus tard")
            tapId(R.id.lives)
        }
    }
}
