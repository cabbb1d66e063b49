/*
 * Turns each RegisterDisplayable state from the view model into view updates: showing or hiding
 * the loader, marking fields in error, showing snackbars and scrolling. Each error state's
 * pageIndicators are passed back to the view model for tracking. Each state goes to at most one
 * branch; a state that matches no branch gets only the first call.
 */
package fr.telrobex.login.app.view.ui.signup

import androidx.lifecycle.Observer

import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.utils.validation.ErrorMessage

/**
 * Define how to display elements according to the [RegisterDisplayable] changes
 */
class RegisterDisplayableObserver(val view: RegisterView, val viewModel: RegisterUserViewModel) :
    Observer<RegisterDisplayable> {
    /**
     * Called when the [RegisterDisplayable] state is updated.
     *
     *  Following state is managed
     *  - [RegisterDisplayable.Success] : hide snackbar
     *  - [RegisterDisplayable.Loading] : display waiting information
     *  - [RegisterDisplayable.ErrorGeneric] : snackbar pop with error
     *  - ...
     *
     * @param disp The state which is observed.
     */
    override fun onChanged(disp: RegisterDisplayable) {
        // Runs for every state, including any state that no branch below matches.
        view.displayErrorMessageOnTextChange()
        if (disp is RegisterDisplayable.Loading) {
            // Loading only shows the loader and sends no tracking event.
            view.makeLoaderAppear()
        } else if (disp is RegisterDisplayable.ErrorGeneric) {
            view.makeLoaderDisappear()
            view.snackBarWarning(disp)
            viewModel.sendTrackingErrorEvent(disp.pageIndicators)
        } else if (disp is RegisterDisplayable.ErrorPassword) {
            view.makeLoaderDisappear()
            // A password error marks the username and email fields with ERROR_WEB and uses the
            // warning snackbar. The email branch below does the same marking but uses the error
            // snackbar and also scrolls to the top.
            view.username.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
            view.email.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
            view.snackBarWarning(disp)
            viewModel.sendTrackingErrorEvent(disp.pageIndicators)
        } else if (disp is RegisterDisplayable.ErrorEmail) {
            view.makeLoaderDisappear()
            view.username.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
            view.email.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
            view.snackBarError(disp)
            view.scrollToTop()
            viewModel.sendTrackingErrorEvent(disp.pageIndicators)
        } else if (disp is RegisterDisplayable.ErrorZipcode) {
            view.makeLoaderDisappear()
            // A zip code error marks only the zipCode field and shows no snackbar.
            view.zipCode.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
            viewModel.sendTrackingErrorEvent(disp.pageIndicators)
        } else if (disp is RegisterDisplayable.Success) {
            view.makeLoaderDisappear()
            // Success hides the snackbar at once and sends no tracking event.
            view.loginSnackBar.hideWithNoDelay()
        }
    }
}
