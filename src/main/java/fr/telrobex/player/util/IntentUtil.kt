/*
 * Opens a URL in a Custom Tab tinted with the player toolbar colour. If building or launching that
 * tab throws, it falls back to a plain ACTION_VIEW intent.
 */
package fr.telrobex.player.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import fr.telrobex.player.R

internal object IntentUtil {

    fun openUrl(context: Context, url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.ftv_player_custom_tabs_toolbar))
            val customTabsIntent = builder.build()
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // NEW_TASK lets startActivity work from a non-Activity context. Exceptions thrown by
            // this fallback are not caught and reach the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
