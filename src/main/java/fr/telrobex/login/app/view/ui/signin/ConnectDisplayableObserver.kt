/*
 * Turns each connection state from the view model into sign-in screen updates: loader visibility,
 * field error marks, snackbars, tracking events and navigation. onChanged first runs the view's
 * text-change error handling, then branches on the state's subtype. Each branch except Loading
 * hides the loader. Navigation is optional: when loginNavigationImpl is null, the navigating
 * branches only update the view.
 */
package fr.telrobex.login.app.view.ui.signin

import androidx.lifecycle.Observer

import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage
import fr.telrobex.login.core.utils.validation.ErrorMessage

class ConnectDisplayableObserver(
    val view: ConnectView,
    val viewModel: ConnectViewModel,
    private var loginNavigationImpl: LoginNavigationImpl? = null
) :
    Observer<ConnectDisplayable> {
    override fun onChanged(connectDisplayable: ConnectDisplayable) {
        // Runs for every emitted state, Loading included, before the subtype branch.
        view.displayErrorMessageOnTextChange()
        when (connectDisplayable) {
            is ConnectDisplayable.Loading -> view.makeLoaderAppear()
            is ConnectDisplayable.ErrorServerMailPassword,
            is ConnectDisplayable.ErrorServerMailPasswordAttemptsThirdTry,
            is ConnectDisplayable.ErrorServerMailPasswordAttemptsFourTry -> {
                with(view) {
                    makeLoaderDisappear()
                    email.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                    password.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                    // The three credential-error states are read as DisplayableWithErrorMessage so
                    // that their own message fills the snackbar. The snackbar action opens the
                    // forgotten-password flow, prefilled with whatever email is currently typed.
                    showVerifyPasswordlErrorSnackbar((connectDisplayable as DisplayableWithErrorMessage).errorMessage) {
                        loginNavigationImpl?.goToForgottenPasswordMail(
                            view.email.text,
                            appLogo,
                            backArrow
                        )
                    }
                }
                // The same three states are read as TrackingPage, so each sends its own page
                // indicators rather than a shared value.
                viewModel.sendTrackingErrorEvent((connectDisplayable as TrackingPage).pageIndicators)
            }
            is ConnectDisplayable.ErrorServerMailPasswordAttemptsTooMuchFailed -> {
                with(view) {
                    makeLoaderDisappear()
                }
                // The view model state is reset before leaving for the blocked-account screen,
                // which receives the typed email.
                viewModel.resetState()
                loginNavigationImpl?.goToBlockedAccount(view.email.text)
            }
            is ConnectDisplayable.ErrorServerAgeTooYoung -> {
                with(view) {
                    makeLoaderDisappear()
                    snackBarWarning(connectDisplayable)
                }
                viewModel.sendTrackingErrorEvent(connectDisplayable.pageIndicators)
            }
            is ConnectDisplayable.MailRecreateProposition -> {
                with(view) {
                    makeLoaderDisappear()
                    email.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                    password.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                    snackBarError(connectDisplayable)
                }
                viewModel.sendTrackingErrorEvent(connectDisplayable.pageIndicators)
            }
            is ConnectDisplayable.ErrorServerGeneric -> {
                with(view) {
                    makeLoaderDisappear()
                    snackBarWarning(connectDisplayable as DisplayableWithErrorMessage)
                }
                viewModel.sendTrackingErrorEvent(connectDisplayable.pageIndicators)
            }
            is ConnectDisplayable.SuccessServer -> {
                // On success only the loader and any snackbar are cleared; this branch does not
                // navigate.
                view.makeLoaderDisappear()
                view.loginSnackbar.hideWithNoDelay()
            }
            is ConnectDisplayable.MissingFields -> {
                view.makeLoaderDisappear()
                view.loginSnackbar.hideWithNoDelay()
                // MissingFields carries a token, which is handed to the catch-up form together
                // with the logo view.
                loginNavigationImpl?.goToCatchUpForm(
                    connectDisplayable.token,
                    view.appLogo
                )
            }
            else -> {
                // Any subtype not matched above falls here and only clears the loader and
                // snackbar.
                view.makeLoaderDisappear()
                view.loginSnackbar.hideWithNoDelay()
            }
        }
    }
}
