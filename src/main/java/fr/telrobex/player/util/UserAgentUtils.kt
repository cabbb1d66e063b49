/*
 * Builds the User-Agent header value from the app's package name and version, the Android release,
 * device model and build ID, and fixed player library tags.
 */
package fr.telrobex.player.util

import android.content.Context
import android.os.Build

@InternalApi
object UserAgentUtils {
    const val USER_AGENT = "User-Agent"

    @JvmStatic
    fun getUserAgent(context: Context?): String {
        val packageName: String
        val version: String
        // A null context or missing package info falls back to "fr.telrobex.player/?", followed by
        // the same device and library suffix.
        try {
            // A null context throws here through !!, and an unknown package throws from
            // getPackageInfo; both reach the fallback.
            packageName = context!!.packageName
            version = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            return "fr.telrobex.player/?" +
                    " (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})" +
                    " ExoPlayerLib/2.16.1" +
                    " FtvPlayerLib/6.8.0"
        }
        return "$packageName/$version" +
                " (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})" +
                " ExoPlayerLib/2.16.1" +
                " FtvPlayerLib/6.8.0"
    }
}
