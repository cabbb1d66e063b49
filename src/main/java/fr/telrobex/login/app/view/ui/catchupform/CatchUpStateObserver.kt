/*
 * Applies each screen state to the view, first re-arming error display on text change. Success
 * hides the page loader, shows the chosen fields and dismisses any snack bar. Error hides the
 * loaders, shows a warning and offers reload.
 */
package fr.telrobex.login.app.view.ui.catchupform

import androidx.lifecycle.Observer

class CatchUpStateObserver(val view: CatchUpFormView) : Observer<CatchUpState> {
    override fun onChanged(state: CatchUpState) {
        // Runs on every emission, Loading included, before the branch-specific updates.
        view.displayErrorMessageOnTextChange()

        when (state) {
            is CatchUpState.Loading -> {
                view.displayPageLoader(true)
            }
            is CatchUpState.Success -> {
                view.displayPageLoader(false)
                view.setFields(
                    state.isGenderVisible,
                    state.isZipCodeVisible,
                    state.isBirthDateVisible
                )
                view.makeLoaderDisappear()
                // Removes at once any warning left over from an earlier Error state.
                view.loginSnackBar.hideWithNoDelay()
            }
            is CatchUpState.Error -> {
                view.displayPageLoader(false)
                view.makeLoaderDisappear()
                view.snackBarWarning(state)
                view.displayReloadButton()
            }
        }
    }
}
