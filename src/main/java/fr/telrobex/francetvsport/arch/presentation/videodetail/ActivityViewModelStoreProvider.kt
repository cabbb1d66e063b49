/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity rather than the fragment.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
