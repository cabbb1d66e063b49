/*
 * Edits the favourite sports from a relaunched home and reads the shortcut row back after each
 * save. shortcuts collects the favourite button text of each child the shortcuts list has laid
 * out, and gives an empty list when the list is absent or none of its children has that button.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import android.view.ViewGroup
import android.widget.TextView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.start.AppDriver
import fr.telrobex.francetvsport.arch.presentation.homesport.launchAgain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The favourite sports edited from the home, shown as its shortcuts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoriteSportsTest {

    private fun AppDriver.shortcuts() = (findId(R.id.favorites_shortcuts_recycler) as? ViewGroup)?.let { list ->
        (0 until list.childCount).mapNotNull { (list.getChildAt(it).findViewById<TextView>(R.id.favorite_sport_button))?.text?.toString() }
    }.orEmpty()

    @Test
    fun `two sports ticked and saved become the home shortcuts, one unticked is removed`() {
        val app = AppDriver().launchAgain()
        app.tapId(R.id.add_favorite_sport_button)
        app.waitForText("Cyclisme")
        app.tapText("Tennis")
        app.tapText("Cyclisme")
        app.tapId(R.id.button_save_favorite)
        // The order is checked too: Tennis, ticked first, must come first.
        app.waitUntil("two shortcuts") { app.shortcuts() == listOf("Tennis", "Cyclisme") }

        // The second edit opens from the shortcut row's own add button, with both sports ticked,
        // so the tap on Tennis unticks it.
        app.tapId(R.id.favorite_sport_add_button)
        app.waitForText("Cyclisme")
        app.tapText("Tennis")
        app.tapId(R.id.button_save_favorite)
        app.waitUntil("one shortcut") { app.shortcuts() == listOf("Cyclisme") }
    }
}
