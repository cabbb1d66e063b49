/*
 * Hands out the host activity's view-model store, so view models kept there are shared at activity
 * scope.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
