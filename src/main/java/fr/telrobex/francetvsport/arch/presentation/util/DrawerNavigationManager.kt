package fr.telrobex.francetvsport.arch.presentation.util

/**
 * Tracks the drawer state and the navigation level inside the drawer Nav Host Fragment
 * to manage back navigation.
 */
interface DrawerNavigationManager {
    /**
     * Notify that the drawer has been opened (same action as reopening the drawer)
     */
    fun onDrawerOpened()

    /**
     * Notify that the drawer has been closed
     */
    fun onDrawerClosed()

    /**
     * @return true if the app is at level 0 and the drawer is closed
     */
    fun isOkToQuite() : Boolean

    /**
     * @return true if the app is at level 0 and the drawer is open
     */
    fun shouldCloseDrawer() : Boolean

    /**
     * @return true if the app is at level 1 and the drawer is open
     */
    fun shouldNavigateFromLevel2ToLevel1() : Boolean

    /**
     * Notice that app will navigate back to level-1
     */
    fun decrementNavigationDrawerLevel()

    /**
     * Notice that a new level will be navigate to
     */
    fun incrementNavigationDrawerLevel()

}
