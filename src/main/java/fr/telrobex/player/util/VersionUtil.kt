/*
 * Reads the host application's version name, version code and label from the package manager. It
 * also formats a tracking string that pairs the app version with a fixed player version literal.
 */
package fr.telrobex.player.util

import android.content.Context
import android.content.pm.PackageManager

import fr.telrobex.player.util.logger.Log

object VersionUtil {

    private const val LOG_TAG = "VersionUtil"
    private const val VERSION_PATTERN = "APP_VERSION=%s/PLAYER_VERSION=%s"

    /**
     * Get application version name + player version name
     *
     * @param context context of the caller to retrieve package info.
     * @return string containing application version name + player version name.
     */
    fun getTrackingVersionAppAndLib(context: Context): String{
        // Example: app version "2.1" gives "APP_VERSION=2.1/PLAYER_VERSION=6.8.0"; if the name
        // cannot be read, the APP_VERSION part is empty.
        return String.format(VERSION_PATTERN, getApplicationVersionName(context), "6.8.0")
    }


    /**
     * Looks up this package's own info, and on NameNotFoundException it logs a warning and returns
     * an empty string.
     */
    fun getApplicationVersionName(context: Context): String{
        val applicationVersionName: String
        try {
            applicationVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w(LOG_TAG, "Cannot retrieve application version name.")
            return ""
        }
        return applicationVersionName
    }

    fun getAppName(context: Context) : String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Starts at 0 and keeps that value when the package info lookup fails.
     */
    fun getApplicationVersionCode(context: Context) : Int{
        var applicationVersionCode =0
        try {
            applicationVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w(LOG_TAG, "Cannot retrieve application version code.")
        }
        return applicationVersionCode
    }

}
