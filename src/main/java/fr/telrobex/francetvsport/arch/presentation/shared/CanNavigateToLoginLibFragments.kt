/*
 * Contract for opening the account-creation and login screens, given a provenance page.
 */
package fr.telrobex.francetvsport.arch.presentation.shared

interface CanNavigateToLoginLibFragments {


    fun navigateToCreateAccountFragment(provenancePage: String)

    fun navigateToLoginFragment(provenancePage: String)

}
