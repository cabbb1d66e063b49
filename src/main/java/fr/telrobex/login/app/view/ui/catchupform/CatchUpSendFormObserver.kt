/*
 * Maps each submit-form state onto the view. Loading shows the loader, and every other state hides
 * it first. After that, Error shows a warning snack bar and ZipCodeError marks the zip code field.
 */
package fr.telrobex.login.app.view.ui.catchupform

import androidx.lifecycle.Observer

class CatchUpSendFormObserver(val view: CatchUpFormView) : Observer<SendFormState> {
    override fun onChanged(displayState: SendFormState) {
        when (displayState) {
            SendFormState.Success -> {
                view.makeLoaderDisappear()
            }
            is SendFormState.Error -> {
                view.makeLoaderDisappear()
                // The Error state itself supplies the message shown in the snack bar.
                view.snackBarWarning(displayState)
            }
            SendFormState.ZipCodeError -> {
                view.makeLoaderDisappear()
                view.displayErrorOnZipCode()
            }
            SendFormState.Loading -> {
                view.makeLoaderAppear()
            }
        }
    }
}
