/*
 * Passes the favorite-sport card list straight to the fragment's favorites bloc setter and
 * suspends while it runs.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType

internal suspend fun HomeFragment.renderFavoriteSports(list: List<SportUiModelType>) {
    setFavoriteBlocData(list)
}
