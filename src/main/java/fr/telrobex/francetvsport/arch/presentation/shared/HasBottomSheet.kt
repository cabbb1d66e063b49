/*
 * Contract for any host that can hide its bottom sheet on request.
 */
package fr.telrobex.francetvsport.arch.presentation.shared

interface HasBottomSheet {

    fun hideBottomSheet()

}
