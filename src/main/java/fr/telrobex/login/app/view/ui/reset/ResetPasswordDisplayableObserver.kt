/*
 * Turns each reset-password state from a LiveData into a view update, and for some states it first
 * sends a screen event through the view model.
 */
package fr.telrobex.login.app.view.ui.reset

import androidx.lifecycle.Observer
import fr.telrobex.login.app.common.featured.ResetDisplayableState
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.data.model.displayable.ResetDisplayable

/**
 * When navigation is null, the register action in the mail-not-found case does nothing, because
 * every call to it is a safe call.
 */
class ResetPasswordDisplayableObserver(
	private val viewWithLoader: ResetDisplayableState,
	private val viewModel: ResetPasswordViewModel,
	private val navigation: LoginNavigationImpl?,
) : Observer<ResetDisplayable> {

	override fun onChanged(displayable: ResetDisplayable) {
		// Loading and token-expired only update the view and send no view-model event.
		when (displayable) {
			is ResetDisplayable.Loading -> viewWithLoader.makeLoader()
			is ResetDisplayable.ErrorServer -> {
				// The page indicators from the error state are passed on with the generic-error
				// event.
				viewModel.sendScreenEventGenericError(displayable.pageIndicators)
				viewWithLoader.makeErrorServer()
			}
			is ResetDisplayable.ErrorResetPasswordTokenExpired -> viewWithLoader.makeErrorTokenExpired()
			is ResetDisplayable.SuccessServer -> {
				viewModel.sendScreenEventStepMailSuccess()
				viewWithLoader.makeSuccessServer()
			}
			is ResetDisplayable.ErrorResetPasswordMailNotFound -> viewWithLoader.makeErrorIfEmailNotRegistered(
				displayable.errorMessage,
				viewModel::sendScreenEventStepMailFailed,
				viewModel::sendClickEventSnackBarRegister
			) {
				// Opens registration, passing the email along when one is given
				it?.let { navigation?.goToRegister(it) } ?: navigation?.goToRegister()
			}
		}
	}
}
