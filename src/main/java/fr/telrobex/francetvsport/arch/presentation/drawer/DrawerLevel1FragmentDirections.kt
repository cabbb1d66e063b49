/*
 * Builds the navigation action that moves the drawer from its first level to its second, as
 * directions carrying no arguments.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R

/**
 * The private constructor blocks instances, so callers reach the action only through the companion
 * function.
 */
class DrawerLevel1FragmentDirections private constructor() {
    companion object {
        fun actionFromFragmentDrawerLevel1ToFragmentDrawerLevel2(): NavDirections = ActionOnlyNavDirections(
            R.id.action_fromFragmentDrawerLevel1_to_fragmentDrawerLevel2
        )
    }
}
