package fr.telrobex.francetvsport.arch.start

import org.junit.Test
import standin.BackEndStandIn
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric hosts the app; MainActivity is launched with its launcher intent, or with the deep
 * link of -Dstart.uri as a VIEW intent, and each screen a person sees is printed as its visible text and saved as a
 * PNG under target/screens/, each time the shown activity, fragment or text changes.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        BackEndStandIn.startOnce()
        val result = JUnitCore().run(StartRun::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        val app = AppDriver().launch(System.getProperty("start.uri"))
        var shown = ""
        var screens = 0
        var lastChange = System.currentTimeMillis()
        val end = lastChange + 90_000
        while (System.currentTimeMillis() < end && (screens == 0 || System.currentTimeMillis() - lastChange < 10_000)) {
            app.run(250)
            // a screen is what is shown (the top activity and its tab's fragment) with its text
            val where = listOfNotNull(app.top, app.shownFragment()).joinToString(" / ") { it.javaClass.simpleName }
            val text = app.visibleText()
            if ("$where\n$text" != shown) {
                screens++
                shown = "$where\n$text"
                lastChange = System.currentTimeMillis()
                val file = app.screenshot("screen-%02d".format(screens))
                println("=== screen $screens: $where (${file.path}) ===\n$text\n")
            }
        }
    }
}
