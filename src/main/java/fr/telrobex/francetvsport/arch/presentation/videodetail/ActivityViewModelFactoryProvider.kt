/*
 * Returns the hosting activity's default ViewModel factory, so ViewModels built through this
 * provider use the activity's factory, not the fragment's.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
