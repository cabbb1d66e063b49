/*
 * Supplies, as a function, the fixed log text for the loading state.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object HomePageLoadingMessage : () -> String {

    override fun invoke() = "homePageContent is Loading..."
}
