/*
 * Fragment extensions for the password step. One observes the view model's displayState with the
 * given observer, scoped to viewLifecycleOwner so that updates stop when the fragment's view is
 * destroyed. The other sends this step's screen tracking event.
 */
package fr.telrobex.login.app.view.ui.reset.password

import fr.telrobex.login.app.view.ui.reset.ResetPasswordDisplayableObserver
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel

fun ResetPasswordStepPasswordFragment.observeDisplayableState(
	viewModel: ResetPasswordViewModel,
	connectDisplayableObserver: ResetPasswordDisplayableObserver
) {
	viewModel.displayState.observe(viewLifecycleOwner, connectDisplayableObserver)
}

fun ResetPasswordStepPasswordFragment.initTracking(viewModel: ResetPasswordViewModel) {
	viewModel.sendScreenEventStepPassword()
}
