/*
 * Opens the system notification settings page for the calling app.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import android.content.Context
import android.content.Intent
import android.provider.Settings

object SystemNotificationScreenHelper {

    fun goToSystemNotificationScreen(context: Context) {
        // The package extra selects this app's settings page; FLAG_ACTIVITY_NEW_TASK lets a
        // non-activity context start it.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
