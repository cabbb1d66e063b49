/*
 * Supplies creation extras for a view model: the given producer's result when there is one,
 * otherwise the host activity's default extras.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EventActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
