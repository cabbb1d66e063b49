package fr.telrobex.francetvsport.arch.presentation.base

import android.view.View
import fr.telrobex.francetvsport.arch.presentation.util.TextViewExt
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * On completion method for Flow.
 * Unless the Flow was cancelled, clears the state of the SnackBar and hides it.
 */
internal class QuiteSnackBarCompletionAction(
    private val activity: BaseMainActivity
) {

    operator fun invoke(cause: Throwable?) {
        Timber.v("onCompletion QuiteCustomSnackBarUiEvent")

        // A cancelled flow leaves the saved state and the visible snackbar untouched; normal
        // completion or any other failure clears and hides it.
        if (cause !is CancellationException) {
            activity.customSnackBarViewModel.clearStateCustomSnackBarUiModel()
            with(TextViewExt) { activity.binding.customSnackBarNotifier.informativeTextView.clear() }
            activity.binding.customSnackBarNotifier.root.visibility = View.GONE
        }
    }
}
