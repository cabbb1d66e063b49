/*
 * Builds a BlockedViewModelFactory owned by this fragment; requireContext needs the fragment
 * attached.
 */
package fr.telrobex.login.app.di

import fr.telrobex.login.app.view.ui.blocked.BlockedAccountFragment

fun BlockedAccountFragment.newViewModelFactoryInstance(): BlockedViewModelFactory {
    return BlockedViewModelFactory(this, requireContext())
}
