// Stands in for the Usabilla feedback SDK: it shows no form; it keeps the app id, theme, fragment manager and events it is given.
package com.usabilla.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme

interface UsabillaReadyCallback {
    fun onUsabillaInitialized()
}

object Usabilla {
    var appId: String? = null
        private set
    var theme: UsabillaTheme? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set
    val sentEvents = ArrayList<String>()

    fun initialize(context: Context, appId: String? = null, callback: UsabillaReadyCallback? = null) {
        this.appId = appId
        callback?.onUsabillaInitialized()
    }

    fun setTheme(theme: UsabillaTheme) {
        this.theme = theme
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun sendEvent(context: Context, event: String) {
        sentEvents += event
    }
}
