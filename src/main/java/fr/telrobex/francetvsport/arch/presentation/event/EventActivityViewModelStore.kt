/*
 * Returns the host activity's view model store, so view models obtained through it are shared at
 * activity scope.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EventActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
