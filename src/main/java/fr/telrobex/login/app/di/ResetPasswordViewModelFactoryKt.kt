/*
 * Gives both reset-password fragments a one-call way to build the factory, passing the fragment
 * itself as SavedStateRegistryOwner. Its requireContext throws IllegalStateException if the
 * fragment is not yet attached.
 */
@file:JvmName("ResetPasswordViewModelFactoryKt")

package fr.telrobex.login.app.di

import fr.telrobex.login.app.view.ui.reset.mail.ResetPasswordStepMailFragment
import fr.telrobex.login.app.view.ui.reset.password.ResetPasswordStepPasswordFragment

fun ResetPasswordStepMailFragment.newViewModelFactoryInstance(): ResetPasswordViewModelFactory =
     ResetPasswordViewModelFactory(this, requireContext())

fun ResetPasswordStepPasswordFragment.newViewModelFactoryInstance(): ResetPasswordViewModelFactory =
    ResetPasswordViewModelFactory(this, requireContext())
