package fr.telrobex.francetvsport.arch.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.EventBusImpl
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackEndStandIn

/**
 * Brings the app up as Android does, under Robolectric: the back-end stand-in, then MainActivity launched with its
 * launcher intent (or a deep link as a VIEW intent, to the activity that takes it) under the manifest's
 * SportApplication. The start and the tests act on the app through it as a person would: they look at what is shown,
 * tap, type and go back.
 */
class AppDriver {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /** The activities the app started and [follow] brought up, the last on top. */
    val started = mutableListOf<ActivityController<out Activity>>()
    val top: Activity get() = started.lastOrNull()?.get() ?: activity

    /**
     * A link [uri] starts the activity whose intent filter in the manifest takes it, as Android does: MainActivity, or
     * e.g. VideoDetailActivity for ftvsport://lives/<id>.
     */
    fun launch(uri: String? = null, extras: Intent.() -> Unit = {}): AppDriver {
        BackEndStandIn.ensureStarted()
        val context = RuntimeEnvironment.getApplication()
        // A new process: the activities of an earlier launch of this application are gone with theirs, top first
        alive.asReversed().filter { it.get().application === context }.forEach { end(it) }
        alive.clear()
        started.clear()
        // The device is online, as a phone on a network is: its active network reaches the internet
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // What Android does when the process starts: the manifest's providers run (androidx.startup: WorkManager, ...).
        // A new process has started no initializer and has no WorkManager: otherwise androidx.startup and
        // WorkManager.initialize hand back an earlier test's instances (bound to its application and database).
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            WorkManagerImpl::class.java to "sDefaultInstance").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Nor does it hold the event an earlier process last sent on the app's bus
        (EventBusImpl::class.java.getDeclaredField("events").apply { isAccessible = true }.get(EventBusImpl) as MutableSharedFlow<*>)
            .resetReplayCache()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = if (uri.isNullOrBlank()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            // A link opened from another app starts the app's own task, from the root of the graph that takes it
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        @Suppress("UNCHECKED_CAST")
        val type = if (uri.isNullOrBlank()) MainActivity::class.java
            else Class.forName(context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name) as Class<out Activity>
        intent.setClass(context, type).apply(extras)
        if (type != MainActivity::class.java) {
            started += Robolectric.buildActivity(type, intent).setup().also { alive += it }
        } else {
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { alive += it }
        }
        return this
    }

    /** Lets the app run for [millis]: its main-thread clock moves on as real time passes for its network calls. */
    fun run(millis: Long = 100) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawFrame()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Draws the windows as Android does each frame: what moves on at draw time (a drawer sliding open) moves on. */
    private fun drawFrame() {
        if (!::controller.isInitialized && started.isEmpty()) return
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        windows().forEach { it.draw(canvas) }
    }

    /** Runs the app until [condition] holds, or fails after [timeoutMillis]. */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not seen in time: $what\n--- screen ---\n${visibleText()}" }
            run(100)
        }
    }

    fun waitForText(text: String, timeoutMillis: Long = 20_000) =
        waitUntil("\"$text\"", timeoutMillis) { findText(text) != null }

    /** Every window on screen, the activity's first, as a person sees them stacked. */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    /** The text a person sees, top window last, one line a view. */
    fun visibleText(): String = windows().flatMap { texts(it) }.joinToString("\n")

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    fun findText(text: String): View? = windows().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString().trim() == text } }

    fun findId(id: Int): View? = windows().reversed().firstNotNullOfOrNull { find(it) { v -> v.id == id } }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    fun tapText(text: String) {
        val view = checkNotNull(findText(text)) { "no \"$text\" on screen\n--- screen ---\n${visibleText()}" }
        clickable(view).performClick()
        run(200)
    }

    /** Taps the view [times] times in quick succession. */
    fun tapId(id: Int, times: Int = 1) {
        val view = checkNotNull(findId(id)) { "no view ${top.resources.getResourceName(id)} on screen\n--- screen ---\n${visibleText()}" }
        repeat(times) { view.performClick() }
        run(200)
    }

    /** The view [id] of the list row or card that shows [text] (the switch or bell beside a title). */
    fun findIdBeside(text: String, id: Int): View {
        var row: View? = checkNotNull(findText(text)) { "no \"$text\" on screen\n--- screen ---\n${visibleText()}" }
        while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
        return checkNotNull(row?.findViewById(id)) { "no ${activity.resources.getResourceName(id)} beside \"$text\"" }
    }

    fun tapIdBeside(text: String, id: Int) {
        findIdBeside(text, id).performClick()
        run(200)
    }

    /** Taps the icon a person knows by its spoken description (e.g. the toolbar's drawer button). */
    fun tapDescription(description: String) {
        val view = windows().reversed().firstNotNullOfOrNull { find(it) { v -> v.contentDescription?.toString() == description } }
        checkNotNull(view) { "no \"$description\" icon on screen\n--- screen ---\n${visibleText()}" }.performClick()
        run(200)
    }

    /** Scrolls the list [id] to its last item, as a person swipes to the end of it. */
    fun scrollToEnd(id: Int) {
        val list = checkNotNull(findId(id) as? RecyclerView) { "no list ${activity.resources.getResourceName(id)} on screen" }
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        run(300)
    }

    /**
     * Pulls the list [id] (a SwipeRefreshLayout) down from its top and lets go, as a person does to refresh it. Its
     * spinner's view animation does not end here with its callback, so its listener is told as it is at that end.
     */
    fun pullToRefresh(id: Int) {
        val view = checkNotNull(findId(id) as? SwipeRefreshLayout) { "no pull-to-refresh ${activity.resources.getResourceName(id)} on screen" }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(time, time, action, view.width / 2f, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * view.height / 20f) }
        touch(MotionEvent.ACTION_UP, 10f + view.height / 2f)
        check(view.isRefreshing) { "the pull did not start a refresh" }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run(200)
    }

    /** The fragment shown by the current tab's navigation host. */
    fun shownFragment(): Fragment? = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()
        ?.firstOrNull { it.isVisible && it.id != R.id.drawer_nav_host_fragment }?.childFragmentManager?.primaryNavigationFragment

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    /** The back key: Android hands it to the activity's onBackPressed (the app does not opt in to predictive back). */
    fun back() {
        @Suppress("DEPRECATION")
        top.onBackPressed()
        run(200)
        // Android ends an activity that finished: paused, stopped and destroyed, its window gone
        started.lastOrNull()?.takeIf { it.get().isFinishing }?.let {
            started.remove(it)
            it.pause()
            // the stopped activity below comes back on screen: restarted, as Android does
            val below = started.lastOrNull() ?: if (::controller.isInitialized) controller else null
            if ((below?.get() as? ComponentActivity)?.lifecycle?.currentState == Lifecycle.State.CREATED) {
                below!!.restart().resume().get().window.decorView.visibility = View.VISIBLE
            }
            it.stop().destroy()
            run(200)
        }
    }

    /** Brings up the activity the app asked Android to start last, as Android does, the one below paused and stopped. */
    fun follow(): Activity {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no activity started" }
        val below = started.lastOrNull() ?: if (::controller.isInitialized) controller else null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        started += Robolectric.buildActivity(type, intent).setup().also { alive += it }
        below?.pause()?.stop()
        // Android hides a stopped activity's window
        below?.get()?.window?.decorView?.visibility = View.INVISIBLE
        run(200)
        return top
    }

    /** Types [text] into the field [id] of the top screen, as a person does. */
    fun type(id: Int, text: String) {
        val view = checkNotNull(findId(id)) { "no field ${top.resources.getResourceName(id)} on screen" }
        val field = view as? EditText ?: find(view) { it is EditText } as EditText
        field.setText(text)
        run(100)
    }

    /**
     * Saves what is on screen as a PNG (windows drawn in their order); [starting]: an activity whose window is not up
     * yet, drawn alone at the screen's size.
     */
    fun screenshot(name: String, starting: Activity? = null): File {
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        starting?.window?.decorView?.run {
            measure(View.MeasureSpec.makeMeasureSpec(bitmap.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.EXACTLY))
            layout(0, 0, bitmap.width, bitmap.height)
            draw(canvas)
        }
        if (starting == null) windows().forEach { window ->
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    companion object {
        /** The activities of the current launch, whichever driver brought them up. */
        private val alive = mutableListOf<ActivityController<out Activity>>()

        /** Android ends an activity: paused, stopped and destroyed, as far as it had come. */
        private fun end(activity: ActivityController<out Activity>) {
            val state = (activity.get() as ComponentActivity).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) activity.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) activity.stop()
            if (state.isAtLeast(Lifecycle.State.CREATED)) activity.destroy()
        }
    }
}
