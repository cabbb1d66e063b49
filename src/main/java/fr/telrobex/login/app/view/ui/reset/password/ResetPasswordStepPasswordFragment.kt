/*
 * Shows the new-password step of the password reset flow. onCreate sets up the screen transition.
 * onCreateView inflates the layout under the login theme. onViewCreated binds the widgets into a
 * ResetPasswordStepPasswordView and passes it the view model, the singleton navigation and
 * passwordResetToken. It then builds a ResetPasswordDisplayableObserver from the same view, view
 * model and navigation, and registers it through observeDisplayableState. passwordView and the
 * observer are lateinit, so they exist only once onViewCreated has run.
 */
package fr.telrobex.login.app.view.ui.reset.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.common.extension.initTransitionWithLogoAndBack
import fr.telrobex.login.app.design.molecule.input.PasswordTextInput
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.di.newViewModelFactoryInstance
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.passwordResetToken
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.ui.reset.ResetPasswordDisplayableObserver
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTracking

class ResetPasswordStepPasswordFragment : Fragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var connectDisplayableObserver: ResetPasswordDisplayableObserver
    private lateinit var passwordView: ResetPasswordStepPasswordView
    /**
     * The viewModels delegate scopes the view model to this fragment and creates it lazily through
     * the factory on first access.
     */
    private val viewModel: ResetPasswordViewModel by viewModels { newViewModelFactoryInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransitionWithLogoAndBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with a ContextThemeWrapper applies AppThemeLogin to every inflated
        // view, whatever theme the host activity uses.
        val themeInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppThemeLogin))
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = themeInflater.inflate(R.layout.ftv_login_fragment_reset_step_password, container, false)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()

        val loginNavigation: LoginNavigationImpl = SingletonNavigation.loginNavigation

        // Each widget is looked up by id in the layout inflated above. requireView() returns the
        // same view passed to this method.
        passwordView =
            ResetPasswordStepPasswordView(
                backArrow = requireView().findViewById<ImageView>(R.id.ftv_login_backArrow),
                appLogo = requireView().findViewById<ImageView>(R.id.ftv_login_appLogo),
                password = requireView().findViewById<PasswordTextInput>(R.id.ftv_login_reset_input_password),
                snackBar = requireView().findViewById<SnackBarComponent>(R.id.ftv_login_snackbar),
                okButton = requireView().findViewById<OkButton>(R.id.ftv_login_ok_button),
                cgu = requireView().findViewById<TextView>(R.id.ftv_login_cgu),
                legalMentions = requireView().findViewById<TextView>(R.id.ftv_login_legals_mentions),
        )

        // The inputs and the OK button are configured with the view model, navigation and reset
        // token before state observation is registered on the next lines.
        passwordView.initWith(viewModel, loginNavigation, passwordResetToken)

        connectDisplayableObserver = ResetPasswordDisplayableObserver(passwordView, viewModel, loginNavigation)
        observeDisplayableState(viewModel, connectDisplayableObserver)

        // onViewCreated runs again each time the view is recreated, so this tracking event is sent
        // again on each recreation.
        initTracking(viewModel)
        LoginManager.sentTracking(LoginTracking.ReinitializationPassword)
    }
}
