/*
 * Supplies, as a function, the log text when permission cannot be asked.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object PermissionNotGrantedNoPopupMessage : () -> String {

    override fun invoke() = "PERMISSION NOT GRANTED we can't ask for a popup permission"
}
