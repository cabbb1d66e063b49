/*
 * Walks the chain of base contexts until it finds an Activity, and returns null when the chain
 * ends without one.
 */
package fr.telrobex.login.app.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.view.ContextThemeWrapper

fun Context.getActivityWorking(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivityWorking()
        is ContextThemeWrapper -> baseContext.getActivityWorking()
        else -> null
    }
}
