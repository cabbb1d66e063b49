/*
 * Links login events to the snackbar. observeSnackbar watches the view model's last event and
 * picks a snackbar from its state. When the welcome snackbar closes, it posts an event with the
 * keep-me-logged state to the view model, and observeSnackbar answers that state with the action
 * snackbar. When the action snackbar is dismissed, the yes/no choice goes back to the view model
 * as the access-token lifetime setting.
 */
package fr.telrobex.login.app.design.molecule.snackbar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import fr.telrobex.login.app.R
import fr.telrobex.login.app.view.components.YesNoButtonComponent
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState

class SnackbarFeatures {
    companion object {
        /**
         * Millisecond value passed to both snackbar calls below; it equals the local timer in
         * snackBarRoundedGeneric.
         */
        const val DELAY_ANIMATION = 330L

        fun observeSnackbar(
            viewLifecycleOwner: LifecycleOwner,
            viewModelLogin: LoginEventViewModel,
            snackbar: SnackBarComponent
        ) {
            // The observer is tied to viewLifecycleOwner, so it stops with that view's lifecycle;
            // null events are skipped.
            viewModelLogin.observeLastEvent().observe(viewLifecycleOwner, Observer {
                it?.let {
                    when (it.currentState) {
                        EventState.AUTHENTICATED_AT_REASSUREMENT -> invoqueWelcomeSnackbar(snackbar, viewModelLogin)
                        // Only shown when the event was created less than 2h50 ago
                        EventState.AUTHENTICATED_AT_KEEP_ME_LOOGED -> if (System.currentTimeMillis() - 10800000 + 600000 < it.createdAt) {
                            // Example with now = 10,800,000: the test becomes 600,000 < createdAt,
                            // so an event created at 700,000 shows the snackbar and one created at
                            // 500,000 does nothing.
                            invoqueKeepMeLoggedSnackbar(snackbar, viewModelLogin)
                        }
                        else -> {
                            //Do nothing
                        }
                    }
                }
            })
        }

        /**
         * Shown after authentication at reassurance; its onClosing callback starts the
         * keep-me-logged step.
         */
        internal fun invoqueWelcomeSnackbar(snackbar: SnackBarComponent, viewModelLogin: LoginEventViewModel) {
            snackbar.snackbarValid(
                DELAY_ANIMATION,
                R.string.ftv_login_snackbar_validation_text,
                onClosing = {
                    //now je veux lancer le snackbar de keepMe loggedS
                    viewModelLogin.updateNextEvent(EventDisplayState(currentState =  EventState.AUTHENTICATED_AT_KEEP_ME_LOOGED))
                }
            )
        }

        internal fun invoqueKeepMeLoggedSnackbar(snackbar: SnackBarComponent, viewModelLogin: LoginEventViewModel) {
            // The yes/no choice is read from the snackbar's own view at dismiss time, so it
            // reflects the last selection; confirming yes does nothing by itself.
            snackbar.snackbarAction(
                DELAY_ANIMATION,
                onDismissDelegate = {
                    viewModelLogin.updateAccessTokenLifeTime(snackbar.findViewById<YesNoButtonComponent>(R.id.snackbar_yesno).isYesSelected())
                },
                onValidatingYesDelegate = {}
            )
        }
    }
}
