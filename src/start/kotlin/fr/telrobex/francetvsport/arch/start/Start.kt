package fr.telrobex.francetvsport.arch.start

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import fr.telrobex.francetvsport.arch.R
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.BackEndStandIn
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric hosts the app; MainActivity is launched with its launcher intent, or the deep link of
 * -Dstart.uri is sent as a VIEW intent to the activity the manifest resolves it to, and each screen a person sees is
 * printed as its visible text and saved as a PNG under target/screens/, each time the shown activity, fragment or text
 * changes.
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
        val app = AppDriver()
        var shown = ""
        var screens = 0
        var lastChange = System.currentTimeMillis()
        // a screen is what is shown (the top activity and its tab's fragment) with its text
        fun record(where: String, starting: Activity? = null) {
            val text = app.visibleText()
            if ("$where\n$text" == shown) return
            screens++
            shown = "$where\n$text"
            lastChange = System.currentTimeMillis()
            val file = app.screenshot("screen-%02d".format(screens), starting)
            println("=== screen $screens: $where (${file.path}) ===\n$text\n")
        }
        // A tab's screen that shows before the activity's window is up (the splash) is recorded as it shows
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
                        val host = fragment.parentFragment
                        if (host is NavHostFragment && host.id != R.id.drawer_nav_host_fragment && !activity.window.decorView.isShown) {
                            record("${activity.javaClass.simpleName} / ${fragment.javaClass.simpleName}", activity)
                        }
                    }
                }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        app.launch(System.getProperty("start.uri"))
        val end = System.currentTimeMillis() + 90_000
        while (System.currentTimeMillis() < end && (screens == 0 || System.currentTimeMillis() - lastChange < 10_000)) {
            record(listOfNotNull(app.top, app.shownFragment()).joinToString(" / ") { it.javaClass.simpleName })
            app.run(250)
        }
    }
}
