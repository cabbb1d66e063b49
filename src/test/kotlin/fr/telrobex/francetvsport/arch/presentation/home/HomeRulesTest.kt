/*
 * Checks two rules of the home, each from a fresh launch past the splash. First, the blocs follow
 * the fetched Remote Config order when no campaign overrides it. Second, a bloc whose data fails
 * shows its own error, and its retry fills it. home() marks the splash as seen and waits for the
 * first live, so each test starts on a loaded page.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.start.AppDriver
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The rules the home rests on (bloc order and its fallback, a failed bloc's error and retry). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeRulesTest {

    /**
     * A getter, so each read returns the application of the running test.
     */
    private val application get() = RuntimeEnvironment.getApplication() as BaseSportApplication

    private fun home(): AppDriver {
        application.hasVisitedSplashScreen = true
        return AppDriver().launch().apply { waitForText("France - Irlande", 60_000) }
    }

    @Test
    fun withoutFlagshipCampaignTheBlocsFollowRemoteConfigOrder() {
        // Remote Config is fetched and activated first, so the home reads the fetched order. The
        // loop idles the main looper until the fetch's task completes.
        val fetched = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        while (!fetched.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        application.flagshipInitializer.init(application) // Flagship is ready with no campaign: its defaults
        // Gives the init time to finish before the launch reads it.
        Thread.sleep(500)
        val app = home()
        val marks = listOf(R.id.immersive_layout, R.id.sportsOfTheMomentRecycler, R.id.lives_recycler, R.id.lessentiel_en_video_text,
            R.id.home_articles_recycler, R.id.favorites_shortcuts_recycler, R.id.recommended_clips_recycler)
        val blocs = app.activity.findViewById<ViewGroup>(R.id.bloc_content)
        // after the page's progress bar and global error, the blocs in the order they were added
        val order = (0 until blocs.childCount).mapNotNull { i -> marks.firstOrNull { blocs.getChildAt(i).findViewById<View>(it) != null } }
        // remote_config.json: immersive 0, MEA 1, lives 2, MEA slider 3, articles 4, videos 5, favourites 6
        assertEquals(listOf(R.id.immersive_layout, R.id.sportsOfTheMomentRecycler, R.id.lives_recycler, R.id.recommended_clips_recycler,
            R.id.home_articles_recycler, R.id.lessentiel_en_video_text, R.id.favorites_shortcuts_recycler), order)
    }

    @Test
    fun aFailedBlocShowsItsErrorAndRetryFillsIt() {
        // The backend data directory, falling back to its default path when the property is unset.
        val data = File(System.getProperty("standin.data", "stubs/backend/data"))
        val broken = Files.createTempDirectory("standin").toFile().also { data.copyRecursively(it) }
        // An empty object and an empty list break the articles bloc's data in the copy only, so
        // the shared directory stays intact.
        File(broken, "api-mobile.pictures.example/taxonomies.json").writeText("{}")
        File(broken, "api-mobile.pictures.example/articles.json").writeText("[]")
        // The property is swapped only around home() and restored in finally, even if the launch
        // throws. Later requests and later tests therefore read the full data again.
        System.setProperty("standin.data", broken.path)
        val app = try {
            home().apply { run(2000) }
        } finally {
            System.setProperty("standin.data", data.path)
        }
        val error = app.activity.findViewById<View>(R.id.articles_error_block)
        assertEquals(View.VISIBLE, error.visibility)
        // The retry runs after the original path is back, so it loads the full articles and the
        // error block hides.
        error.findViewById<View>(R.id.button_error_retry).performClick()
        app.waitForText("Article 34 : l'actualité du tennis")
        assertEquals(View.GONE, error.visibility)
    }
}
