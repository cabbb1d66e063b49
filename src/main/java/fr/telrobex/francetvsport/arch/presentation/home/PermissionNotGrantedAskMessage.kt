/*
 * Supplies, as a function, the log text for permission denied but askable.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object PermissionNotGrantedAskMessage : () -> String {

    override fun invoke() = "PERMISSION NOT GRANTED but we can ask for a popup permission"
}
