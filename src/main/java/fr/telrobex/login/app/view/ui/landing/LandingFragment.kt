/*
 * Shows the landing screen of the login flow, offering register, connect and, when login is
 * optional, close actions. On creation it sets up the shared element transition that the
 * navigation calls rely on for the two logo views. Once the view exists, it adjusts the text and
 * close button to the mandatory login setting, builds a tracking view model and sends a screen
 * event. Each button sends a click event tagged with the page provenance; register and connect
 * also navigate, while close posts an unwanted login event to a view model shared with the
 * activity.
 */
package fr.telrobex.login.app.view.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionInflater

import com.google.android.material.button.MaterialButton

import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingEventTransformer

class LandingFragment : Fragment() {

    /**
     * Scoped to the activity, so the event posted on close reaches whatever else in that activity
     * holds this same view model; the factory lambda runs lazily on first access, which needs the
     * fragment to be attached.
     */
    private val loginEventViewModel: LoginEventViewModel by activityViewModels {
        LoginEventViewModelFactory(this, requireContext().applicationContext)
    }
    /**
     * Built by hand in onViewCreated rather than through a view model provider, so a new instance
     * is made every time the view is created.
     */
    private lateinit var landingPageViewModel: LandingPageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ftv_login_fragment_funnel_landing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logo views passed to the navigation calls below are matched against this shared
        // element transition.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.shared_transition_details)
        // Both overlap flags let the enter and return transitions run at the same time as the
        // other fragment's transitions instead of waiting for them to finish.
        allowReturnTransitionOverlap = true
        allowEnterTransitionOverlap = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLogo()

        // With mandatory login the close button is removed from the layout, so the close tracking
        // and unwanted login event can't be triggered; the else branch sets both values back
        // explicitly.
        if (LoginManager.config.isMandatoryLogin) {
            requireView().findViewById<TextView>(R.id.ftv_login_description).text =
                    getString(R.string.ftv_login_login_landing_description_mandatory)
            requireView().findViewById<Button>(R.id.ftv_login_button_close).visibility =
                    View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.ftv_login_description).text =
                    getString(R.string.ftv_login_login_landing_description_optional)
            requireView().findViewById<Button>(R.id.ftv_login_button_close).visibility =
                    View.VISIBLE
        }

        landingPageViewModel = LandingPageViewModel(
            TrackingAppRepositoryImpl(
                AnalyticsWebService.Builder().getService(
                    requireContext().applicationContext
                ), TrackingEventTransformer(), requireContext().userLocalRepositoryFactory()
            )
        )

        // Because the view model is recreated with the view, a screen event is sent on each view
        // creation, including after returning from the back stack.
        landingPageViewModel.sendScreenEvent(this.pageProvenance)

        val btnRegister = requireView().findViewById<MaterialButton>(R.id.ftv_login_button_register)
        btnRegister.setOnClickListener {
            // If no navigation is set the call is skipped, yet the click event below is still
            // sent.
            SingletonNavigation.loginNavigation?.goToRegister(
                "",
                requireView().findViewById(R.id.ftv_login_appLogo),
                requireView().findViewById(R.id.ftv_login_appLogo2)
            )
            landingPageViewModel.sendClickEvent(
                TrackingEvent.LANDING_CLICK_REGISTER,
                this.pageProvenance
            )
        }
        val btnConnect = requireView().findViewById<MaterialButton>(R.id.ftv_login_button_connect)
        btnConnect.setOnClickListener {
            SingletonNavigation.loginNavigation?.goToConnect(
                "",
                requireView().findViewById(R.id.ftv_login_appLogo),
                requireView().findViewById(R.id.ftv_login_appLogo2)
            )
            landingPageViewModel.sendClickEvent(
                TrackingEvent.LANDING_CLICK_SIGN_IN,
                this.pageProvenance
            )
        }
        val btnClose = requireView().findViewById<Button>(R.id.ftv_login_button_close)
        btnClose.setOnClickListener {
            landingPageViewModel.sendClickEvent(
                TrackingEvent.LANDING_CLICK_CLOSE,
                this.pageProvenance
            )
            // Posts the unwanted login state through the activity scoped view model after tracking
            // the close click.
            loginEventViewModel.createNextEvent(
                EventDisplayState(
                    currentState = EventState.UNWANTED_LOGIN
                )
            )
        }
    }
}
