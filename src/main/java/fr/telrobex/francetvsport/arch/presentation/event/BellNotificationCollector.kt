/*
 * Handles each bell toggle value from a flow. When system notifications are allowed, it saves the
 * value under the fragment's notificationKey and shows a snackbar.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.flow.FlowCollector

internal class BellNotificationCollector(
    private val fragment: EventFifaFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // This is checked on every emit, so a permission change in system settings is seen on the
        // next toggle.
        if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
            fragment.viewModel.saveUserNotificationsSettings(fragment.notificationKey, value)
            fragment.showSnackBarNotification(value)
        } else {
            // The toggled value is not saved in this branch; only the user's answer to the dialog
            // is tracked.
            fragment.showDialogAlertNotificationPermission(fragment.requireContext()) {
                fragment.eventsTracker.trackPopupNotificationEvent(it)
            }
        }
    }
}
