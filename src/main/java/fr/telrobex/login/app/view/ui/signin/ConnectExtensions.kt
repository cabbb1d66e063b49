/*
 * Two ConnectFragment extensions: one subscribes the display-state observer to the view model for
 * the fragment's view lifecycle, the other sends the sign-in screen event with the page
 * provenance.
 */
package fr.telrobex.login.app.view.ui.signin

import androidx.lifecycle.Observer

import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.core.tracking.TrackingEvent

fun ConnectFragment.makeSnackBarObservingWith(viewModel: ConnectViewModel, connectDisplayableObserver: ConnectDisplayableObserver) {
    viewModel.displayState.observe(viewLifecycleOwner, connectDisplayableObserver)
}

fun ConnectFragment.initTracking(viewModel: ConnectViewModel) = viewModel.sendScreenEvent(
    TrackingEvent.SIGN_IN_SCREEN,
    pageProvenance
)
