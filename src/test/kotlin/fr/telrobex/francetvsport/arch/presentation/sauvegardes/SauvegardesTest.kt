package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.articledetails.isSaved
import fr.telrobex.francetvsport.arch.presentation.articledetails.signInFromLanding
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SauvegardesTest {

    @Test
    fun `saved articles show in their tab, one removed is gone, one tapped opens, videos have their tab`() {
        val app = AppDriver().launch()
        app.signInFromLanding()
        app.activity.navigateToArticlesListFragment("sports")
        app.waitForText("Article 34 : l'actualité du tennis")
        val list = app.findId(R.id.articles_recycler) as RecyclerView
        list.getChildAt(1).findViewById<android.view.View>(R.id.bookmark).performClick()
        list.getChildAt(0).findViewById<android.view.View>(R.id.bookmark).performClick()
        app.waitUntil("both saved") { app.isSaved(33) && app.isSaved(34) }

        app.back()
        app.tapId(R.id.action_user)
        app.tapId(R.id.mes_sauvegardes_textView)
        app.waitForText("Article 33 : l'actualité du cyclisme")
        app.waitForText("Article 34 : l'actualité du tennis")
        val saved = app.findId(R.id.booked_articles_recycler) as RecyclerView
        saved.getChildAt(0).findViewById<android.view.View>(R.id.bookmark).performClick()
        app.waitUntil("the first one removed") { !app.isSaved(34) && app.findText("Article 34 : l'actualité du tennis") == null }

        app.tapText("Vidéos")
        app.waitUntil("the videos tab") { app.findId(R.id.no_bookmarked_video_tv) != null }
        app.tapText("Articles")
        app.tapText("Article 33 : l'actualité du cyclisme")
        app.waitUntil("article 33 opened") { app.findId(R.id.article_detail_image) != null }
    }
}
