/*
 * Launches the app three times on sport deep links and checks where each one lands. An id known as
 * a big event opens NewEventFragment, and a sport's id opens HomeSportFragment. An id known as
 * neither ends on HomeFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportFragment
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A sport deep link is routed by Remote Config to the event's page or the sport's page, or goes back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportDeepLinkTest {

    @Test
    fun `the event's id opens the big event page, a sport's id its page, and an unknown id goes back`() {
        val event = AppDriver().launch("ftvsport://sport/tournoi-des-6-nations")
        event.waitUntil("the event page") { event.shownFragment() is NewEventFragment }
        event.waitForText("En direct de Tournoi des 6 Nations")

        val sport = AppDriver().launch("ftvsport://sport/tennis")
        sport.waitUntil("the tennis page") { sport.shownFragment() is HomeSportFragment }

        val unknown = AppDriver().launch("ftvsport://sport/petanque")
        // Runs the looper for a second before the check, so the app has tried the unknown id and
        // stepped back before the home is looked for.
        unknown.run(1_000)
        unknown.waitUntil("back on the home") { unknown.shownFragment() is HomeFragment }
    }
}
