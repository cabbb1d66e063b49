/*
 * Drives a first launch past the login landing and the push tip to the full articles list, then
 * checks its order, its paging, a row's bookmark and a row's tap. Paging is checked three ways:
 * the adapter's item count after scrolling to the end, the last title shown, and the request log
 * holding a second page of the contents query filtered by sport. Signed out, the bookmark tap must
 * lead to the login landing and leave the row's icon unchecked. A tap on the row then opens
 * article 31's body.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.articledetails.waitForBody
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackEndStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class ArticlesListTest {

    @Test
    fun `all articles come newest first over their pages, and one opens`() {
        val app = AppDriver().launch()
        app.waitForText("Plus tard", 60_000)
        app.tapText("Plus tard")
        app.waitForText("OK")
        app.tapText("OK") // the push onboarding tip
        app.waitUntil("the home's articles") { app.findId(R.id.voir_tout_les_articles) != null }
        app.tapId(R.id.voir_tout_les_articles)
        app.waitForText("Article 31 : l'actualité du tennis")
        val titles = app.visibleText().lines().filter { it.startsWith("Article ") }
        // Each title's number is the text between "Article " and the next space, so "Article 31 :
        // l'actualité du tennis" gives 31; the expected 31, 15, 30 is the order shown, not numeric
        // order.
        assertEquals(listOf(31, 15, 30), titles.take(3).map { it.substringAfter("Article ").substringBefore(" ").toInt() })
        val list = app.findId(R.id.articles_recycler) as RecyclerView
        app.scrollToEnd(R.id.articles_recycler)
        // The wait holds until the adapter counts 34 items, which the first page alone does not
        // reach.
        app.waitUntil("the last page") { list.adapter!!.itemCount == 34 }
        // Scrolled again so the rows appended by the second page are on screen before the last
        // visible title is read.
        app.scrollToEnd(R.id.articles_recycler)
        assertEquals("Article 16 : l'actualité du tennis", app.visibleText().lines().last { it.startsWith("Article ") })
        assertTrue(BackEndStandIn.received("api-mobile.pictures.example").any { it.path == "/contents.jsonld" && it.query["page"] == "2" && it.query["by[]"] == "sports" })
        // Back to the top so article 31's row can be found beside its bookmark, with a short run
        // before the tap.
        list.scrollToPosition(0)
        app.run(300)
        // signed out, a bookmark opens the login landing and the row stays unsaved
        app.tapIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark)
        app.waitForText(app.activity.getString(R.string.login_landing_message_bookmark))
        app.back()
        // A lambda, not a value, so each check looks up the row's current bookmark view, which the
        // list may rebind after coming back from the login landing.
        val bookmark31 = { app.findIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark) as ImageView }
        app.waitUntil("article 31 shown unsaved") { shadowOf(bookmark31().drawable).createdFromResId == R.drawable.ic_bookmark_unchecked }
        app.tapText("Article 31 : l'actualité du tennis")
        app.waitForBody("Le premier paragraphe de l'article 31.")
    }
}
