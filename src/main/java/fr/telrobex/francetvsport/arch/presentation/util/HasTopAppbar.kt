/*
 * Contract for a screen that owns a top app bar: it sets the bar's configuration, title and icon
 * states, and handles the bar's clicks.
 */
package fr.telrobex.francetvsport.arch.presentation.util

interface HasTopAppbar {
    fun configureAppBar(appBarConfiguration: AppBarConfiguration)
    fun initFavoriteIcon(isFavorite: Boolean)
    fun onFavoriteClicked(isFavorite: Boolean)
    fun initNotificationIcon(isActivated: Boolean)
    fun onNotificationClicked(isActivated: Boolean)
    fun initBookmarkIcon(isBookmarked: Boolean)
    fun onBookmarkClicked(isBookmarked: Boolean)
    fun onUserLoginClicked()
    fun setTitle(title: String)
    fun onUpClicked()
}
