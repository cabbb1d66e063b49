/*
 * Extension helpers for ResetPasswordStepMailFragment: one binds the view model's displayState to
 * an observer, the other sends the mail step's screen event.
 */
package fr.telrobex.login.app.view.ui.reset.mail

import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.app.view.ui.reset.ResetPasswordDisplayableObserver
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel

internal fun ResetPasswordStepMailFragment.observeDisplayableState(
    viewModel: ResetPasswordViewModel,
    connectDisplayableObserver: ResetPasswordDisplayableObserver,
) {
    // viewLifecycleOwner ties the observation to the fragment's view, not to the fragment.
    viewModel.displayState.observe(viewLifecycleOwner, connectDisplayableObserver)
}

internal fun ResetPasswordStepMailFragment.initTracking(viewModel: ResetPasswordViewModel) {
    viewModel.sendScreenEventStepMail(this.pageProvenance)
}
