/*
 * Reacts to each bell toggle value. When the system allows notifications for the app, it saves the
 * setting under the fragment's notificationKey and shows a confirmation snackbar. Otherwise it
 * only shows the permission dialog and tracks the user's choice, and the setting is not saved.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.flow.FlowCollector

class NotificationSettingCollector(
    private val fragment: NewEventFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
            fragment.viewModel.saveUserNotificationsSettings(
                notificationKey = fragment.notificationKey,
                isEnabled = value,
            )
            fragment.showSnackBarNotification(isBellEnabled = value)
        } else {
            fragment.showDialogAlertNotificationPermission(fragment.requireContext()) { choice ->
                fragment.eventsTracker.trackPopupNotificationEvent(choice)
            }
        }
    }
}
