/*
 * Supplies, as a function, the fixed log text when permission is already granted.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object PermissionGrantedMessage : () -> String {

    override fun invoke() = "PERMISSION GRANTED , don't ask for a popup permission"
}
