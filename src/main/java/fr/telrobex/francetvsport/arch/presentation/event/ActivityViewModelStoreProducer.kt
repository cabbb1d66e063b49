/*
 * Yields the host activity's ViewModelStore, so ViewModels fetched through it are shared with the
 * activity and its other fragments.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
