/*
 * Links RegisterFragment to RegisterUserViewModel: one function subscribes an observer to the
 * display state, and the other sends the register screen event with the page provenance.
 */
package fr.telrobex.login.app.view.ui.signup

import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.core.tracking.TrackingEvent

/**
 * Observe the [RegisterDisplayable] with the observer given
 *
 */
fun RegisterFragment.observeDisplayableState(
    viewModel: RegisterUserViewModel,
    registerDisplayableObserver: RegisterDisplayableObserver
) {
    // The fragment is the lifecycle owner that controls when the observer gets updates.
    viewModel.displayState.observe(this, registerDisplayableObserver)
}

/**
 * Sends the tracking event [fr.telrobex.login.core.tracking.TrackingEvent.REGISTER_SCREEN]
 */
fun RegisterFragment.initTracking(viewModel: RegisterUserViewModel) {
    viewModel.sendScreenEvent(TrackingEvent.REGISTER_SCREEN, pageProvenance)
}
