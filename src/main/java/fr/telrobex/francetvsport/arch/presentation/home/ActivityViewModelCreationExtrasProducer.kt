/*
 * Supplies view-model creation extras for a fragment: the given producer's result when one exists,
 * otherwise the host activity's default extras.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras

}
