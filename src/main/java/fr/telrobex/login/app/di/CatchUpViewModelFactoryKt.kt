/*
 * Builds a CatchUpViewModelFactory owned by this fragment; requireContext needs the fragment
 * attached.
 */
package fr.telrobex.login.app.di

import fr.telrobex.login.app.view.ui.catchupform.CatchUpFormFragment

fun CatchUpFormFragment.newViewModelFactoryInstance(): CatchUpViewModelFactory {
    return CatchUpViewModelFactory(this, requireContext())
}
