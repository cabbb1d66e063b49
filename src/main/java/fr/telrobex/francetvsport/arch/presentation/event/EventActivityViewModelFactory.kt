/*
 * Returns the host activity's default view model factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EventActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
