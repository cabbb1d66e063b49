package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler

/**
 * Handles a received notification.
 * Displays the SnackBar with the notification information using CustomSnackBarNotifierHandler.
 * Uses CustomSnackBarViewModel to save the state of the SnackBar and the notification information.
 */
internal class NotificationReceivedStartedAction(
    private val activity: BaseMainActivity
) {
    operator fun invoke(info: CustomSnackBarNotifierHandler.NotificationInfo) {

        // Read once so the displayed message and the saved message are the same value.
        val message = info.message
        activity.customSnackBarNotifierHandler.displayCustomSnackBar(
            activity.binding.customSnackBarNotifier,
            message,
            info.iconRes,
            true,
            info.containsBoldMessage
        )
        // Saves the same message and icon shown above, so the saved state matches the displayed
        // snackbar.
        activity.customSnackBarViewModel.saveStateCustomSnackBarUiModel(
            true,
            message,
            info.iconRes
        )
    }
}
