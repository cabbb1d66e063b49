/*
 * Returns the fragment's arguments bundle. When none were set, it fails at once with an
 * IllegalStateException.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            // The message includes the fragment's toString, which tells you which fragment was
            // opened without arguments.
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
