/*
 * Drives the app through its Results tab under Robolectric. openResults launches it, dismisses the
 * first-launch prompt and opens the tab; each test then taps a sport and a competition and reads
 * the pages inside the view pager. The pages are web views. Their ShadowWebView records the last
 * HTML handed to loadDataWithBaseURL, and the tests search that HTML for the expected widget
 * script, markup or iframe. The title text view tells which page is current.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView

/** The Results tab's categories, a competition's pages of widgets, one a swipe. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsTest {

    /**
     * Each test starts from a fresh launch. The first wait is given a longer limit than the later
     * ones, and the tab counts as open once its "Tous les sports" entry shows.
     */
    private fun openResults() = AppDriver().launch().apply {
        waitForText("Plus tard", 60_000)
        tapText("Plus tard")
        tapId(R.id.results)
        waitForText("Tous les sports")
    }

    /**
     * Walks the view tree depth first in child order, so the web views come back in their
     * on-screen order. Views that are neither web views nor groups contribute nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits for the view pager to be attached before searching it, since findId gives null until
     * then. The shadows expose what each page was loaded with.
     */
    private fun AppDriver.pages(): List<ShadowWebView> {
        waitUntil("the pages") { findId(R.id.viewPager) != null }
        return webViews(findId(R.id.viewPager)!!).map { shadowOf(it) }
    }

    private fun AppDriver.pageTitle() = (findId(R.id.titleResultPage_textView) as TextView).text.toString()

    @Test
    fun `a category opens its sub-list, whose competition shows its page of widgets`() {
        val app = openResults()
        app.waitForText("Football")
        app.tapText("Rugby")
        app.tapText("Tournoi des 6 Nations")
        // single() fails unless this competition yields exactly one page.
        val page = app.pages().single()
        app.waitUntil("the page's title") { app.pageTitle() == "Classement" }
        val idalgo = page.lastLoadDataWithBaseURL.data
        assertTrue(idalgo.contains("widgets-host.example/Sport/r/jil") && idalgo.contains("<div class=\"standings\" data-competition=\"6n\"></div>"))
    }

    @Test
    fun `each page loads its provider's widget or iframe, and a swipe changes page`() {
        val app = openResults()
        app.tapText("Football")
        // Destructuring takes the first two web views in tree order, so the pager must hold at
        // least two pages.
        val (results, live) = app.pages()
        app.waitUntil("the first page's title") { app.pageTitle() == "Résultats" }
        val opta = results.lastLoadDataWithBaseURL.data
        assertTrue(opta.contains("v3.opta-widgets.js") && opta.contains("widget=\"fixtures\" competition=\"24\""))
        assertTrue(live.lastLoadDataWithBaseURL.data.contains("<iframe src=\"https://sport.newsportal.example/live\"></iframe>"))

        (app.findId(R.id.viewPager) as ViewPager).currentItem = 1
        // Setting currentItem just above moves the pager as a finished swipe would. Running the
        // app briefly lets the title follow before it is read.
        app.run(300)
        assertEquals("En direct", app.pageTitle())
    }
}
