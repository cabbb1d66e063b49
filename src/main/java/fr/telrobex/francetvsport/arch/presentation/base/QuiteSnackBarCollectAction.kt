package fr.telrobex.francetvsport.arch.presentation.base

import android.view.View
import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler
import fr.telrobex.francetvsport.arch.presentation.util.TextViewExt
import timber.log.Timber

/**
 * Handles a QuiteCustomSnackBarUiEvent.
 * Clears the state of the SnackBar in CustomSnackBarViewModel.
 * Updates the binding to hide the SnackBar.
 */
internal class QuiteSnackBarCollectAction(
    private val activity: BaseMainActivity
) {
    operator fun invoke(event: CustomSnackBarNotifierHandler.QuiteCustomSnackBarUiEvent) {
        Timber.v("collect QuiteCustomSnackBarUiEvent")

        // Runs the same three steps as QuiteSnackBarCompletionAction, but on every event and with
        // no cancellation check.
        activity.customSnackBarViewModel.clearStateCustomSnackBarUiModel()
        with(TextViewExt) { activity.binding.customSnackBarNotifier.informativeTextView.clear() }
        // GONE also frees the snackbar's layout space.
        activity.binding.customSnackBarNotifier.root.visibility = View.GONE
    }
}
