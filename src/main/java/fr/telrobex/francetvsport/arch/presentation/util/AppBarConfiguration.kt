/*
 * Builds a screen's app bar from a fixed set of templates. Each subclass's configure call either
 * hides the AppBarLayout or goes through configureNormally. configureNormally empties the
 * collapsing toolbar, inflates the template's toolbar layout into it, and routes menu and
 * navigation clicks to the hosting context when that context implements HasTopAppbar. The
 * top-level templates then attach a drawer toggle to the new toolbar. Subclasses that keep the
 * toolbar or title view expose setters that work only after configure has run.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import fr.telrobex.francetvsport.arch.R

/**
 * This sealed class defines a set of AppBar templates that will be assigned to screens.
 */
sealed class AppBarConfiguration(open val resLayout: Int? = null) {
    /**
     * Templates that use configureNormally can run again on the same AppBarLayout, because the
     * collapsing toolbar is emptied before a new toolbar is added.
     */
    abstract fun configure(context: Context, appBarLayout: AppBarLayout)

    abstract class HasTitle(override val resLayout: Int? = null) : AppBarConfiguration(resLayout) {
        // Set only inside configure, once the toolbar is in the AppBarLayout, so calling setTitle
        // before configure throws UninitializedPropertyAccessException.
        protected lateinit var titleView: TextView

        fun setTitle(title: String) {
            titleView.text = title
        }
    }

    /**
     * Returns the inflated toolbar, or null when resLayout is null, in which case the bar is shown
     * with nothing in it. Clearing the collapsing toolbar first stops the previous screen's
     * toolbar from staying next to the new one.
     */
    protected fun configureNormally(context: Context, appBarLayout: AppBarLayout): Toolbar? {
        appBarLayout.visibility = View.VISIBLE
        (context as? AppCompatActivity)?.setSupportActionBar(null)
        appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.toolbar_collapsingtoolbar)
            .removeAllViews()

        var toolbar: Toolbar? = null

        resLayout?.let {
            toolbar = LayoutInflater.from(context)
                .inflate(it, appBarLayout, false) as MaterialToolbar

            // Only layouts whose menu holds the media route item get a Cast button, and that
            // item's action view is cast to MediaRouteButton.
            toolbar?.menu?.findItem(R.id.action_mediaroute)?.let {
                CastButtonFactory.setUpMediaRouteButton(context, it.actionView as MediaRouteButton)
            }
            // Toggle items pass the new state, the inverse of isChecked, to the host and then flip
            // their own checked flag and icon. For example, an unchecked favorite calls
            // onFavoriteClicked(true) and switches to the checked icon. If the context is not a
            // HasTopAppbar the icon still flips but nothing is notified, and unknown items return
            // false so they are not consumed.
            toolbar?.setOnMenuItemClickListener { menuItem ->
                val appbar = context as? HasTopAppbar

                when (menuItem.itemId) {
                    R.id.action_favorite -> {
                        appbar?.onFavoriteClicked(!menuItem.isChecked)
                        menuItem.setFavoriteItem(!menuItem.isChecked)
                        true
                    }
                    R.id.action_notification -> {
                        appbar?.onNotificationClicked(!menuItem.isChecked)
                        menuItem.setNotificationItem(!menuItem.isChecked)
                        true
                    }
                    R.id.action_bookmark -> {
                        appbar?.onBookmarkClicked(!menuItem.isChecked)
                        menuItem.setBookmarkItem(!menuItem.isChecked)
                        true
                    }
                    R.id.action_user -> {
                        appbar?.onUserLoginClicked()
                        true
                    }
                    else -> false
                }
            }
            // Every inflated toolbar gets a back arrow; in templates that call addDrawer, the
            // ActionBarDrawerToggle built there takes over this navigation button.
            toolbar?.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            toolbar?.setNavigationOnClickListener {
                val appbar = context as? HasTopAppbar
                appbar?.onUpClicked()
            }
            appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.toolbar_collapsingtoolbar)
                .addView(toolbar)
        }
        (context as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        return toolbar
    }

    /**
     * Throws ClassCastException if context is not an AppCompatActivity, and needs a DrawerLayout
     * with id drawer_layout in that activity.
     */
    protected fun addDrawer(context: Context, toolbar: Toolbar?) {
        val activity = (context as AppCompatActivity)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(false)
        activity.supportActionBar?.setHomeButtonEnabled(true)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        (drawer.getTag(R.id.drawer_layout) as? ActionBarDrawerToggle)?.let {
            drawer.removeDrawerListener(it)
        }
        val toggle = ActionBarDrawerToggle(
            context, drawer, toolbar,
            R.string.nav_app_bar_open_drawer_description, R.string.nav_app_bar_open_drawer_description
        )
        drawer.addDrawerListener(toggle)
        drawer.setTag(R.id.drawer_layout, toggle)
        // Draws the navigation icon to match whether the drawer is open right now.
        toggle.syncState()
    }

    /**
     * The click listener reads only the checked flag, so these setters always change the flag and
     * the icon together to keep them in step.
     */
    protected fun MenuItem.setFavoriteItem(isFavorite: Boolean) {
        if (isFavorite) {
            isChecked = true
            setIcon(R.drawable.ic_add_favorite_checked)
        } else {
            isChecked = false
            setIcon(R.drawable.ic_add_favorite)
        }
    }

    protected fun MenuItem.setNotificationItem(isActivated: Boolean) {
        if (isActivated) {
            isChecked = true
            setIcon(R.drawable.ic_notification_bell_on)
        } else {
            isChecked = false
            setIcon(R.drawable.ic_notification_bell_off)
        }
    }

    protected fun MenuItem.setBookmarkItem(isBookmarked: Boolean) {
        if (isBookmarked) {
            isChecked = true
            setIcon(R.drawable.ic_bookmark_on)
        } else {
            isChecked = false
            setIcon(R.drawable.ic_bookmark_off)
        }
    }

    /**
     * Only hides the bar; the earlier toolbar stays inside the collapsing toolbar until another
     * template clears it.
     */
    object DefaultHidden : AppBarConfiguration() {
        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            appBarLayout.visibility = View.GONE
        }
    }

    class Lev1WithHamburgerButtonWithLogoWithLogin :
        AppBarConfiguration(R.layout.toolbar_logo_login) {
        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            // configureNormally has to run first so that the drawer toggle is bound to the toolbar
            // it has just inflated.
            addDrawer(context, configureNormally(context, appBarLayout))
        }
    }

    class Lev1WithHamburgerButtonWithTitleWithLogin : HasTitle(R.layout.toolbar_title_with_login) {
        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            addDrawer(context, configureNormally(context, appBarLayout))
            // Looked up after configureNormally because the title view is inside the toolbar that
            // was just added.
            titleView = appBarLayout.findViewById(R.id.toolbar_title)
        }
    }

    class Lev2WithUpButtonWithTitle : HasTitle(R.layout.toolbar_sub_title) {
        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            configureNormally(context, appBarLayout)
            (context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            titleView = appBarLayout.findViewById(R.id.toolbar_sub_title)
        }
    }

    class Lev2WithUpButtonWithTitleWithFavorite :
        HasTitle(R.layout.toolbar_sub_title_favorite) {
        /**
         * Kept so that initFavoriteIcon can reach the menu; it is null until configure runs, and
         * until then initFavoriteIcon does nothing.
         */
        private var toolbar: Toolbar? = null

        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            toolbar = configureNormally(context, appBarLayout)
            (context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            titleView = appBarLayout.findViewById(R.id.toolbar_sub_title)
        }

        /**
         * Sets the starting icon and checked flag without calling the host, unlike a user click.
         */
        fun initFavoriteIcon(isFavorite: Boolean) {
            toolbar?.menu?.findItem(R.id.action_favorite)?.setFavoriteItem(isFavorite)
        }
    }

    class Lev2WithUpButtonWithTitleWithNotification :
        HasTitle(R.layout.toolbar_sub_title_notification) {
        private var toolbar: Toolbar? = null

        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            toolbar = configureNormally(context, appBarLayout)
            (context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            titleView = appBarLayout.findViewById(R.id.toolbar_sub_title)
        }

        /**
         * Sets the starting bell icon and checked flag without notifying the host; it has no
         * effect before configure.
         */
        fun initNotificationIcon(isActivated: Boolean) {
            toolbar?.menu?.findItem(R.id.action_notification)?.setNotificationItem(isActivated)
        }
    }

    class Lev3WithUpButtonWithBookmark :
        AppBarConfiguration(R.layout.toolbar_boomark) {
        private var toolbar: Toolbar? = null

        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            toolbar = configureNormally(context, appBarLayout)
            (context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        /**
         * Sets the starting bookmark icon and checked flag; before configure the toolbar is null,
         * so nothing happens.
         */
        fun initBookmarkIcon(isBookmarked: Boolean) {
            toolbar?.menu?.findItem(R.id.action_bookmark)?.setBookmarkItem(isBookmarked)
        }
    }

    class Lev3WithUpButton : AppBarConfiguration(R.layout.toolbar_empty) {
        override fun configure(context: Context, appBarLayout: AppBarLayout) {
            configureNormally(context, appBarLayout)
            (context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
