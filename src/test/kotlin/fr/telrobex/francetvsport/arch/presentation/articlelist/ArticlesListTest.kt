package fr.telrobex.francetvsport.arch.presentation.articlelist

import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.articledetails.waitForBody
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.BackEndStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ArticlesListTest {

    @Test
    fun `all articles come newest first over their pages, and one opens`() {
        val app = AppDriver().launch()
        app.waitForText("Plus tard")
        app.tapText("Plus tard")
        app.activity.navigateToArticlesListFragment("sports")
        app.waitForText("Article 34 : l'actualité du tennis")
        val titles = app.visibleText().lines().filter { it.startsWith("Article ") }
        assertEquals(listOf(34, 33, 32), titles.take(3).map { it.substringAfter("Article ").substringBefore(" ").toInt() })
        val list = app.findId(R.id.articles_recycler) as RecyclerView
        app.waitUntil("the second page") { list.adapter!!.itemCount == 34 }
        app.scrollToEnd(R.id.articles_recycler)
        assertEquals("Article 1 : l'actualité du tennis", app.visibleText().lines().last { it.startsWith("Article ") })
        assertTrue(BackEndStandIn.received("api-mobile.pictures.example").any { it.path == "/contents.jsonld" && it.query["page"] == "2" && it.query["by[]"] == "sports" })
        list.scrollToPosition(0)
        app.run(300)
        app.tapText("Article 34 : l'actualité du tennis")
        app.waitForBody("Le premier paragraphe de l'article 34.")
    }
}
