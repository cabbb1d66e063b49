/*
 * Shows the settings screen. It inflates the settings layout and turns two texts into clickable
 * help and personal-data links, built from the URLs in the configured environment. It then sets up
 * tracking for a page that is not the account page and wires the disconnect button. Two view
 * models are created lazily: the account one serves tracking and the link spans, and the event one
 * handles logout.
 */
package fr.telrobex.login.app.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.getHtmlTextFrom
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.di.MyAccountViewModelFactory
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.tracking.TrackingEvent

class LoginMySettingsFragment : Fragment() {

    /**
     * Created on first access with the fragment's context, so it must not be touched before the
     * fragment is attached.
     */
    internal val viewModel: MyAccountViewModel by viewModels {
        MyAccountViewModelFactory(this, requireContext())
    }

    /**
     * Built with the application context rather than the fragment's own context.
     */
    internal val logOutViewModelLogin: LoginEventViewModel by viewModels {
        LoginEventViewModelFactory(this, requireContext().applicationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ftv_login_fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()
        val helpUrl = LoginManager.config.environment.helpUrl
        val personalDataUrl = LoginManager.config.environment.personalDataUrl

        requireView().findViewById<TextView>(R.id.ftv_login_helpLink)
            .configUrl(helpUrl, getString(R.string.ftv_login_help_label))

        requireView().findViewById<TextView>(R.id.ftv_login_myPersonalDataLink).configUrl(
            personalDataUrl,
            getString(R.string.ftv_login_my_personal_data_label)
        )

        //forTracking
        viewModel.initTrackingConfig(isMyAccountPage = false)

        initDisconnectButton()
    }

    private fun initDisconnectButton() {
        requireView().findViewById<TextView>(R.id.ftv_login_deconnect)
            .setOnClickListener {
                // The click-tracking event is sent from the block passed to logOutUser, so that
                // method decides whether and when it fires.
                logOutViewModelLogin.logOutUser {
                    viewModel.sendClickEvent(TrackingEvent.MY_SETTINGS_CLICK_DISCONNECT)
                }
            }
    }

    private fun TextView.configUrl(url: String, label: String) {

        // The URL and label are put into an anchor tag and parsed as HTML.
        text = getHtmlTextFrom("<a href=$url>$label</a>")

        movementMethod = LinkMovementMethod.getInstance()
        // Runs after the HTML text and movement method are set, and receives the same URL and the
        // account view model.
        URLSpanNoUnderline(url,viewModel)
            .stripUnderlines(this)
    }
}
