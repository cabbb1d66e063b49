/*
 * Returns the fragment's arguments bundle for reading navigation arguments, and throws
 * IllegalStateException when no arguments were set.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle

import androidx.fragment.app.Fragment

class EventNavArgsBundle(
    private val fragment: Fragment
) : () -> Bundle {

    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
