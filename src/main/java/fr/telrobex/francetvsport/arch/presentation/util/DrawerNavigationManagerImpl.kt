/*
 * Keeps two fields, whether the drawer is open and the nesting level inside the drawer host, and
 * answers the back-navigation queries from them.
 */
package fr.telrobex.francetvsport.arch.presentation.util

class DrawerNavigationManagerImpl : DrawerNavigationManager {
    private var isDrawerOpen = false
    /**
     * The level is never clamped. A decrement at 0 gives -1, and then none of the three queries
     * returns true until the level is incremented back.
     */
    private var currentLevelDrawerHostFragment = 0

    companion object {
        const val DRAWER_NAV_HOST_FRAGMENT_TAG = "drawer_Nav_Host_Fragment_Tag"
    }

    override fun onDrawerOpened() {
        isDrawerOpen = true
    }

    override fun onDrawerClosed() {
        isDrawerOpen = false
    }

    override fun isOkToQuite(): Boolean = currentLevelDrawerHostFragment == 0 && !isDrawerOpen

    override fun shouldCloseDrawer(): Boolean = currentLevelDrawerHostFragment == 0 && isDrawerOpen

    override fun shouldNavigateFromLevel2ToLevel1(): Boolean =
        currentLevelDrawerHostFragment == 1 && isDrawerOpen

    override fun decrementNavigationDrawerLevel() {
        currentLevelDrawerHostFragment -= 1
    }

    override fun incrementNavigationDrawerLevel() {
        currentLevelDrawerHostFragment += 1
    }


}
