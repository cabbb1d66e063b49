/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when one is
 * passed, otherwise the hosting activity's default extras.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so invoke only
     * while attached.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
