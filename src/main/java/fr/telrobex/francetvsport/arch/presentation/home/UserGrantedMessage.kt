/*
 * Supplies, as a function, the fixed log text when the user grants.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object UserGrantedMessage : () -> String {

    override fun invoke() = "userHas granted"
}
