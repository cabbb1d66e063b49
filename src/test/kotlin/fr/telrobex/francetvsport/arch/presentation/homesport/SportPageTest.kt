package fr.telrobex.francetvsport.arch.presentation.homesport

import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase
import fr.telrobex.francetvsport.arch.start.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A sport page opened from a home card, and its star. */
/**
 * The app launched again past its splash: the earlier launch fetched Remote Config, whose values (all_sports) are
 * active from the start of this one.
 */
fun AppDriver.launchAgain(): AppDriver {
    val fetched = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    while (!fetched.isComplete) run()
    (RuntimeEnvironment.getApplication() as BaseSportApplication).hasVisitedSplashScreen = true
    return launch().apply { waitForText("France - Irlande", 60_000) }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportPageTest {

    @Test
    fun `a home sport card opens its page, whose star adds the sport to the home shortcuts`() {
        val app = AppDriver().launchAgain()
        app.tapDescription("Tennis") // the sport card of the moment
        app.waitForText("tennis")
        app.waitForText("Finale dames (match complet)")
        app.waitForText("Article 31 : l'actualité du tennis")

        app.tapId(R.id.action_favorite)
        val favourites = AppDatabase.getInstance(app.activity).thematicDao()
        app.waitUntil("tennis kept as a favourite") { runBlocking { favourites.contains("Tennis") } }
        app.back()
        app.waitUntil("the tennis shortcut") { (app.findId(R.id.favorite_sport_button) as? TextView)?.text == "Tennis" }
        assertEquals(listOf("Tennis"), runBlocking { favourites.getAll() }.map { it.name })
    }
}
