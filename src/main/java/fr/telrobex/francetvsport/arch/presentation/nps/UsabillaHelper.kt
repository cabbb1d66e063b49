/*
 * Wraps the Usabilla SDK for one activity: initialize starts the SDK with the held activity,
 * applies a theme built from the fixed fonts and gives it the activity's fragment manager. Events
 * are sent with the application context, so sending does not need the activity. The SDK reports
 * readiness back to this object, which forwards it to the initializer set through setInitializer.
 * That initializer must be set before the SDK calls back, or the readiness signal only reaches the
 * log. On lifecycle destroy the activity reference is dropped, after which initialize does
 * nothing.
 */
package fr.telrobex.francetvsport.arch.presentation.nps

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.usabilla.sdk.ubform.Usabilla
import com.usabilla.sdk.ubform.UsabillaReadyCallback
import com.usabilla.sdk.ubform.sdk.form.model.UbFonts
import com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

@OpenForTesting
class UsabillaHelper(
    @ApplicationContext private val applicationContext: Context,
    private var appCompatActivity: AppCompatActivity?,
    private val apiConfig: ApiConfig
) : UsabillaReadyCallback, LifecycleObserver {

    /**
     * Set by UsabillaInitializer when it is built; while null, onUsabillaInitialized only logs.
     */
    private var usabillaInitializer : UsabillaInitializer? = null

    private val usabillaFonts = UbFonts(
        customFont = R.font.telrobex_brown_regular,
        isDynamic = false,
        textTitleSize = 18,
        textBodySize = 18,
        textButtonAndInputSize = 12)

    fun setInitializer(usabillaInitializer: UsabillaInitializer) {
        this.usabillaInitializer = usabillaInitializer
    }

    fun initialize() {
        // Skipped entirely when the activity is null, for example after onDestroy. Passing this as
        // callback is what routes SDK readiness to onUsabillaInitialized.
        appCompatActivity?.let { activity ->
            Usabilla.initialize(activity, usabillaId, callback = this)
            Usabilla.setTheme(UsabillaTheme(usabillaFonts = usabillaFonts))
            Usabilla.updateFragmentManager(activity.supportFragmentManager)
        }
    }

    private val usabillaId: String
        get() = apiConfig.usabillaId

    /**
     * Called by the SDK after initialize; the initializer then decides which events to send.
     */
    override fun onUsabillaInitialized() {
        logcat { "onUsabillaInitialized" }
        usabillaInitializer?.onUsabillaInitialized()
    }

    fun sendNpsEvent() {
        Usabilla.sendEvent(applicationContext, USABILLA_NPS_EVENT)
    }

    fun sendGenericEvent() {
        Usabilla.sendEvent(applicationContext, USABILLA_GENERIC_EVENT)
    }

    /**
     * Runs only if this object has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        appCompatActivity = null
    }

    companion object {
        private const val USABILLA_NPS_EVENT = "triggernps"
        private const val USABILLA_GENERIC_EVENT = "générique"
    }
}
