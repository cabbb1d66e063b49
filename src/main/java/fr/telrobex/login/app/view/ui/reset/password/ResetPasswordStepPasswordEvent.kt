/*
 * Wires the password step of the reset flow. initOkButton registers the submit action, the
 * password validation listener, the back arrow and a deferred navigation to the connect screen.
 * Tapping OK reads the new password, hides the keyboard and calls resetWithThisNew with the reset
 * token.
 */
package fr.telrobex.login.app.view.ui.reset.password

import android.view.View
import androidx.core.util.Consumer
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.app.common.featured.navigateUp
import fr.telrobex.login.app.view.navigation.LoginNavigation
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel
import fr.telrobex.login.core.utils.validation.PasswordFieldVerification

class ResetPasswordStepPasswordEvent(val view: ResetPasswordStepPasswordView) {

	/**
	 * Calling goToNextScreen before initOkButton throws UninitializedPropertyAccessException.
	 */
	lateinit var localNavigation: () -> Unit

	fun initOkButton(
		viewModel: ResetPasswordViewModel,
		navigation: LoginNavigation?,
		passwordResetToken: String
	) {
		view.okButton.initButton(
			updatePasswordWith(viewModel, passwordResetToken),
			hasErrorList = listOf(view.password.isSuccess)
		)

		view.password.initTextInput(PasswordFieldVerification(), ::onCheckListener)
		view.backArrow.setOnClickListener { view.backArrow.navigateUp(navigation) }
		initNavigationToNext(navigation)
	}

	private fun initNavigationToNext(navigation: LoginNavigation?) {
		// If navigation is null, the lambda does nothing; the connect screen gets an empty string
		// as its first argument.
		localNavigation = {
			navigation?.goToConnect("", view.appLogo, view.backArrow)
		}
	}

	private fun onCheckListener() {
		view.snackBar.hideWithNoDelay()
		// Every validation check clears any snackbar and shows the button only while the password
		// is valid.
		view.okButton.updateButtonVisibility(view.password.isSuccess)
	}

	private fun updatePasswordWith(
		viewModel: ResetPasswordViewModel,
		passwordResetToken: String
	) = Consumer<View> {
		// The password is read at click time, not when the button is set up.
		val newPassword = view.password.text
		it.hideKeyboard()
		viewModel.resetWithThisNew(newPassword, passwordResetToken)
	}

	fun goToNextScreen() {
		localNavigation()
	}
}
