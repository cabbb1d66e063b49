/*
 * Runs the sign-up screen: it inflates the register layout under the login theme, sends a sign-up
 * tracking event once the view exists, and binds the form to a view model on resume. The view
 * model is created once, on the first resume. The RegisterView binding is dropped in onPause and
 * rebuilt on the next resume, and each rebuild attaches a new display-state observer bound to that
 * binding.
 */
package fr.telrobex.login.app.view.ui.signup

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.common.extension.initTransitionWithLogoAndBack
import fr.telrobex.login.app.di.RegisterUserViewModelFactory
import fr.telrobex.login.app.view.navigation.isDisplayToolbar
import fr.telrobex.login.app.view.navigation.userMail
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTracking

class RegisterFragment: Fragment() {

    /**
     * Null until the first onResume, then kept for the fragment's life so later resumes reuse the
     * same instance.
     */
    private var viewModel: RegisterUserViewModel? = null

    /**
     * Holds views found through requireView(); it is null between onPause and the next onResume.
     */
    private var registerView: RegisterView? = null
    /**
     * Kept across pauses so the old observer can be removed from displayState before a new one is
     * attached.
     */
    private var registerDisplayableObserver: RegisterDisplayableObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initTransitionWithLogoAndBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout takes the AppThemeLogin style whatever the host activity's theme; only this
        // cloned inflater carries it.
        val contextThemeWrapper = ContextThemeWrapper(this.activity, R.style.AppThemeLogin)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.ftv_login_fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initLogo()
        // Sent each time the view is created, so a recreated view sends the event again.
        LoginManager.sentTracking(LoginTracking.SignUp)
    }

    override fun onResume() {
        super.onResume()
        if (this.viewModel == null) {
            // Reading the delegate on the next line builds the view model through the factory,
            // using this fragment and its context.
            val viewModelLocal: RegisterUserViewModel by viewModels {
                RegisterUserViewModelFactory(this, requireContext())
            }
            this.viewModel = viewModelLocal
            // The null check means tracking is set up once per fragment instance, not on every
            // resume.
            this.initTracking(this.viewModel!!)
        }
        // True on the first resume and after every pause, so views are looked up and events
        // re-bound each time.
        if (this.registerView == null) {
            registerView = RegisterView(
                okButton = requireView().findViewById(R.id.ftv_login_sign_button_up),
                username = requireView().findViewById(R.id.ftv_login_register_pseudo),
                email = requireView().findViewById(R.id.ftv_login_register_email),
                password = requireView().findViewById(R.id.ftv_login_register_password),
                birthDate = requireView().findViewById(R.id.ftv_login_register_birthdate),
                gender = requireView().findViewById(R.id.ftv_login_register_gender),
                zipCode = requireView().findViewById(R.id.ftv_login_register_zipcode),
                radioGroupYesNo = requireView().findViewById(R.id.ftv_login_yes_no_radio_group),
                conditionContent = requireView().findViewById(R.id.ftv_login_condition_content),
                loginSnackBar = requireView().findViewById(R.id.ftv_login_snackbar),
                backArrow = requireView().findViewById(R.id.ftv_login_backArrow),
                infoSub = requireView().findViewById(R.id.ftv_login_info_sub),
                conditionAge = requireView().findViewById(R.id.ftv_login_condition_age),
                appLogo = requireView().findViewById(R.id.ftv_login_appLogo),
                scrollView = requireView().findViewById(R.id.ftv_login_registerScrollView),
                legalMentions = requireView().findViewById(R.id.ftv_login_legals_mentions),
            )
            val navigation = SingletonNavigation.loginNavigation
            this.registerView?.initViewEvent(
                viewModel = this.viewModel!!,
                navigation = navigation,
                appProduct = LoginManager.config.product.appProduct,
                canDisplayToolbar = this.isDisplayToolbar,
                userMail = this.userMail
            )
            // Each rebuilt view gets a new observer bound to it and to the same view model; the
            // previous observer is removed.
            this.initObserver()
        }
        if (registerDisplayableObserver == null) {
            this.initObserver()
        }
    }

    /**
     * Requires viewModel and registerView to be set, or the !! operators throw. Removing the
     * previous observer first leaves one observer on displayState, so a single update is not
     * handled twice.
     */
    private fun initObserver() {
        this.registerDisplayableObserver?.let { this.viewModel!!.displayState.removeObserver(it) }
        this.registerDisplayableObserver = RegisterDisplayableObserver(this.registerView!!, this.viewModel!!)
        this.observeDisplayableState(this.viewModel!!, this.registerDisplayableObserver!!)
    }

    /**
     * Cleared before super.onPause so the next onResume rebuilds the binding from the current
     * view.
     */
    override fun onPause() {
        this.registerView = null
        super.onPause()
    }
}
