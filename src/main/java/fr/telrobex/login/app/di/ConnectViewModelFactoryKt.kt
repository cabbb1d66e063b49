/*
 * Builds a ConnectViewModelFactory owned by this fragment; requireContext needs the fragment
 * attached.
 */
package fr.telrobex.login.app.di

import fr.telrobex.login.app.view.ui.signin.ConnectFragment

fun ConnectFragment.newViewModelFactoryInstance(): ConnectViewModelFactory {
    return ConnectViewModelFactory(this, requireContext())
}
