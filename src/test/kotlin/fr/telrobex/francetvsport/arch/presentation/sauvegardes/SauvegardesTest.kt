/*
 * Checks saving articles end to end. Articles are saved from the home's full list, and one is
 * deleted straight from the Room table to see the list follow the database. The account's saved
 * screen then removes one article and opens another. isSaved and signInFromLanding come from the
 * article detail tests. The default uncaught-exception handler is swapped while saving, so a crash
 * raised outside the test's own calls still fails the test.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase
import fr.telrobex.francetvsport.arch.presentation.articledetails.isSaved
import fr.telrobex.francetvsport.arch.presentation.articledetails.signInFromLanding
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The h2000dp qualifier gives a screen 2000dp tall, so more list rows are laid out at once for
 * findIdBeside to reach.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class SauvegardesTest {

    @Test
    fun `saved articles show in their tab, one removed is gone, one tapped opens, videos have their tab`() {
        val app = AppDriver().launch()
        app.signInFromLanding()
        app.waitUntil("the home's articles") { app.findId(R.id.voir_tout_les_articles) != null }
        app.tapId(R.id.voir_tout_les_articles)
        app.waitForText("Article 31 : l'actualité du tennis")
        // the list keeps its pages while the saved articles change under it
        val uncaught = mutableListOf<Throwable>()
        // Kept so it can be put back once the saves have settled.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught += error }
        app.tapIdBeside("Article 15 : l'actualité du rugby", R.id.bookmark)
        app.tapIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark)
        app.waitUntil("both saved") { app.isSaved(15) && app.isSaved(31) }
        // Runs the app a while longer, so late failures from the list reach the collecting handler
        // before it is removed.
        app.run(500)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Comparing with an empty list prints every collected error when the assertion fails.
        assertEquals(emptyList<Throwable>(), uncaught)
        // one removed elsewhere shows unsaved in the list, and is saved again from it
        runBlocking { AppDatabase.getInstance(app.activity).articleEntityDao().deleteArticleById("/articles/31") }
        // The row was deleted through the DAO just above, with runBlocking waiting for the delete,
        // so the list's change comes from the database alone. This lambda finds the bookmark again
        // on each poll, since the list may rebind the row.
        val bookmark31 = { app.findIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark) as ImageView }
        // createdFromResId tells which drawable resource the icon was built from.
        app.waitUntil("article 31 shown unsaved") { shadowOf(bookmark31().drawable).createdFromResId == R.drawable.ic_bookmark_unchecked }
        app.tapIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark)
        app.waitUntil("article 31 saved again") { app.isSaved(31) }

        // Back from the full list, then the account menu leads to the saved items.
        app.back()
        app.tapId(R.id.action_user)
        app.tapId(R.id.mes_sauvegardes_textView)
        app.waitForText("Article 15 : l'actualité du rugby")
        app.tapIdBeside("Article 31 : l'actualité du tennis", R.id.bookmark)
        // Both the database row and the list row must be gone.
        app.waitUntil("article 31 removed") { !app.isSaved(31) && app.findText("Article 31 : l'actualité du tennis") == null }

        app.tapText("Vidéos")
        // The empty-state view marks the videos tab as shown.
        app.waitUntil("the videos tab") { app.findId(R.id.no_bookmarked_video_tv) != null }
        app.tapText("Articles")
        app.tapText("Article 15 : l'actualité du rugby")
        // Once opened, the article detail shows the article's own summary line.
        app.waitForText("Ce qu'il faut retenir (15).")
    }
}
