/*
 * Merges both contracts, so one activity type offers login navigation and bottom-sheet hiding.
 */
package fr.telrobex.francetvsport.arch.presentation.shared

interface SharedActivity  : CanNavigateToLoginLibFragments, HasBottomSheet
