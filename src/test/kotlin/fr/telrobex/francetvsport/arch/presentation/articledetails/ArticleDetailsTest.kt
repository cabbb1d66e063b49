/*
 * Checks the article detail screen end to end through AppDriver, opened by the article/34 deep
 * link, and also checks the component factory on its own. signInFromLanding fills the sign-in form
 * from the landing. waitForBody waits until the HTML body text starts with the given words.
 * isSaved asks Room whether an article path is bookmarked. The h2000dp qualifier gives a tall
 * screen so more of the article's items are laid out at once.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentAuthorBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHeaderBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHtmlBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentImageBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentRelatedBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSportWidgetBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentUnrecognizedBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleAuthorWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponentWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleRelatedComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleUnrecognizedWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ComponentMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.HeaderComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.HtmlComponent
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase
import fr.telrobex.francetvsport.arch.start.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs in from the login landing on screen, as a person does, with an account of the sign-in stand-in. */
internal fun AppDriver.signInFromLanding(signedIn: () -> Boolean = { findId(fr.telrobex.login.app.R.id.validateRegisterButton) == null }) {
    // By default, sign-in counts as done once the submit button has left the screen. Callers can
    // pass another condition.
    waitForText("Se connecter")
    tapText("Se connecter")
    // The form's fields must exist before type can fill them.
    waitUntil("the sign-in form") { findId(fr.telrobex.login.app.R.id.ftv_login_connect_email) != null }
    type(fr.telrobex.login.app.R.id.ftv_login_connect_email, "camille.martin@example.fr")
    type(fr.telrobex.login.app.R.id.ftv_login_connect_password, "Velo2024!")
    tapId(fr.telrobex.login.app.R.id.ftv_login_newsletter_yes)
    tapId(fr.telrobex.login.app.R.id.validateRegisterButton)
    waitUntil("signed in", condition = signedIn)
}

/**
 * Uses startsWith, so the wait ends as soon as the body opens with the given text, whatever
 * follows. A missing view, or one that is not a TextView, counts as not yet.
 */
internal fun AppDriver.waitForBody(start: String) =
    waitUntil("the body \"$start\"") { (findId(R.id.article_content_html_text) as? TextView)?.text?.startsWith(start) == true }

/**
 * Bookmarks are looked up by path, so isSaved(34) asks about /articles/34. runBlocking lets the
 * call run from the test thread.
 */
internal fun AppDriver.isSaved(articleId: Int) = runBlocking { AppDatabase.getInstance(activity).articleEntityDao().isBookmarkedArticle("/articles/$articleId") }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class ArticleDetailsTest {

    private val title34 = "Article 34 : l'actualité du tennis"

    @Test
    fun `an article shows its parts, its link opens the browser, its bookmark saves it and its related article opens`() {
        val app = AppDriver().launch("ftvsport://article/34")
        app.signInFromLanding()
        app.waitForText(title34)
        app.waitForBody("Le premier paragraphe de l'article 34.")
        val screen = app.visibleText()
        val published = (app.findId(R.id.article_publication_date_text) as TextView).text.toString()
        // The date is checked by pattern only: any day in December of year 26 at a whole hour,
        // with text allowed around it.
        assertTrue(published, Regex(".*\\d\\d/12/26 - \\d\\dh00.*").matches(published)) // "Publié le" with its date
        assertTrue(screen, "La rédaction" in screen && "Jeanne Martin" in screen && "Photo : la rédaction" in screen)
        assertTrue(app.findId(R.id.article_detail_image) != null)
        val video = app.activity.findViewById<android.webkit.WebView>(R.id.item_article_content_video_webview)
        // The video item loads its HTML through loadDataWithBaseURL, and that HTML must embed the
        // article's YouTube video.
        assertTrue(shadowOf(video).lastLoadDataWithBaseURL.data.contains("https://www.youtube.com/embed/a34video"))

        val body = app.findId(R.id.article_content_html_text) as TextView
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the activities already started, so the next one read is the one the link click
        // starts.
        generateSequence { started.nextStartedActivity }.toList()
        (body.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(body) }
        val browser = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.sportnews.example/tennis/resume", browser.action to browser.dataString)

        app.tapId(R.id.action_bookmark)
        app.waitForText("Votre article a bien été sauvegardé dans Votre compte.")
        // The confirmation text alone is not enough, so the test waits until Room reports the
        // bookmark. A second tap must then remove it.
        app.waitUntil("article 34 in Room") { app.isSaved(34) }
        app.tapId(R.id.action_bookmark)
        app.waitUntil("article 34 out of Room") { !app.isSaved(34) }

        // Tapping the related article's title must load that article's own body.
        app.tapText("Article 31 : l'actualité du tennis")
        app.waitForBody("Le premier paragraphe de l'article 31.")
    }

    @Test
    fun `signed out, the bookmark opens the login landing and saves nothing`() {
        val app = AppDriver().launch("ftvsport://article/34")
        // Plus tard closes the landing without signing in.
        app.waitForText("Plus tard")
        app.tapText("Plus tard")
        app.waitForText(title34)
        app.tapId(R.id.action_bookmark)
        app.waitForText(app.activity.getString(R.string.login_landing_message_bookmark))
        // The bookmark tap while signed out opened the landing and must not have written anything
        // to Room.
        assertFalse(app.isSaved(34))
    }

    @Test
    fun `each article component gets the layout of its kind, unknown ones the unrecognized layout, and a widget bound again loads the same page`() {
        // A themed context lets the item layouts resolve their theme attributes when inflated.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Maps a component class to its view type, then inflates the binding for that type into
        // parent.
        fun layoutOf(component: kotlin.reflect.KClass<out fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent>) =
            ArticleComponentFactory.getBinding(parent, ArticleComponentFactory.getItemViewType(component))
        assertTrue(layoutOf(HeaderComponent::class) is ItemArticleContentHeaderBinding)
        assertTrue(layoutOf(HtmlComponent::class) is ItemArticleContentHtmlBinding)
        assertTrue(layoutOf(ComponentMedia.ComponentMediaImage::class) is ItemArticleContentImageBinding)
        assertTrue(layoutOf(ComponentMedia.ComponentMediaVideo::class) is ItemArticleContentVideoBinding)
        // Youtube widgets share the video layout with media videos.
        assertTrue(layoutOf(ArticleComponentWidget.Youtube::class) is ItemArticleContentVideoBinding)
        assertTrue(layoutOf(ArticleRelatedComponent::class) is ItemArticleContentRelatedBinding)
        assertTrue(layoutOf(ArticleComponentWidget.Default::class) is ItemArticleContentSportWidgetBinding)
        assertTrue(layoutOf(ArticleAuthorWidget::class) is ItemArticleContentAuthorBinding)
        // Both unknown kinds fall back to the unrecognized layout.
        assertTrue(layoutOf(ArticleComponentWidget.Unknown::class) is ItemArticleContentUnrecognizedBinding)
        assertTrue(layoutOf(ArticleUnrecognizedWidget::class) is ItemArticleContentUnrecognizedBinding)

        val widget = layoutOf(ArticleComponentWidget.Default::class) as ItemArticleContentSportWidgetBinding
        val holder = ArticleComponentAdapter.ArticleComponentViewHolder.from(widget)
        val iframe = ArticleComponentWidget.Default("iframe", "", "<iframe src=\"https://widgets.example/score\"></iframe>", "w1")
        // Binds the same widget to the same holder and returns the HTML its WebView last loaded.
        // Two equal results show that binding again loads the same page.
        fun loaded(): String {
            holder.bind(iframe, {}, { _, _, _ -> })
            return shadowOf(widget.itemArticleContentWidgetSportWebview).lastLoadDataWithBaseURL.data
        }
        assertEquals(loaded(), loaded())
    }
}
