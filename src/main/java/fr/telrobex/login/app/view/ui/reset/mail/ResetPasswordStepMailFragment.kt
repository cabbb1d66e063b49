/*
 * Hosts the mail step of the password reset. The fragment inflates its layout under AppThemeLogin,
 * looks up its widgets once the view exists and gathers them into a ResetPasswordStepMailView. It
 * then passes that holder to the view-model wiring, to the display-state observer and to tracking.
 * Order in onViewCreated matters: passwordView must be assigned before initWith and before the
 * observer is built, and the observer must exist before observeDisplayableState registers it.
 */
package fr.telrobex.login.app.view.ui.reset.mail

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
import fr.telrobex.login.app.design.atomic.text.Body1Txt
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.di.newViewModelFactoryInstance
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.navigation.userMail
import fr.telrobex.login.app.view.ui.reset.ResetPasswordDisplayableObserver
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTracking

class ResetPasswordStepMailFragment : Fragment() {

    private lateinit var passwordView: ResetPasswordStepMailView
    private lateinit var connectDisplayableObserver: ResetPasswordDisplayableObserver
    /**
     * Built through the project's factory and scoped to this fragment by viewModels, so it
     * outlives configuration changes but not the fragment itself.
     */
    private val viewModel: ResetPasswordViewModel by viewModels { newViewModelFactoryInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransitionWithLogoAndBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Wrapping the activity in a theme and cloning the inflater applies AppThemeLogin to this
        // layout only, whatever theme the host activity uses.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppThemeLogin)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        return localInflater.inflate(R.layout.ftv_login_fragment_reset_step_mail, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()
        val navigationImpl = SingletonNavigation.loginNavigation
        // requireView() is the same view passed in as the parameter, so these lookups run against
        // this fragment's inflated layout.
        val backArrow: ImageView = requireView().findViewById(R.id.ftv_login_backArrow)
        val appLogo: ImageView = requireView().findViewById(R.id.ftv_login_appLogo)
        val bodyCongratulation: Body1Txt =
            requireView().findViewById(R.id.ftv_login_reset_body_congratulation)
        val body: Body1Txt = requireView().findViewById(R.id.ftv_login_reset_body)
        val snackbarComponent: SnackBarComponent = requireView()
            .findViewById(R.id.ftv_login_login_snackbar)
        val email: LoginTextInput =  requireView().findViewById(R.id.ftv_login_reset_input_email)
        val okButton: OkButton =  requireView().findViewById(R.id.ftv_login_ok_button)
        val cgu: TextView = requireView().findViewById(R.id.ftv_login_cgu)
        val legals: TextView = requireView().findViewById(R.id.ftv_login_legals_mentions)

        // Arguments are positional and several share a type (ImageView, Body1Txt, TextView), so a
        // swap would still compile but would wire the wrong widget.
        passwordView =
            ResetPasswordStepMailView(
                backArrow,
                appLogo,
                bodyCongratulation,
                body,
                snackbarComponent,
                email,
                okButton,
                cgu,
                legals
                )

        // The address carried by navigation is handed to initWith together with the view model and
        // the navigation instance.
        val mail = this.userMail
        passwordView.initWith(viewModel, navigationImpl, mail)
        connectDisplayableObserver =
            ResetPasswordDisplayableObserver(passwordView, viewModel, navigationImpl)
        observeDisplayableState(viewModel, connectDisplayableObserver)
        // Both tracking calls run on every onViewCreated, so a recreated view, for example after
        // returning from the back stack, sends the screen event and the reset request again.
        initTracking(viewModel)

        LoginManager.sentTracking(LoginTracking.ResetPasswordRequest)

    }


}
