/*
 * Builds and runs the sign-in screen as an Android fragment. onCreateView inflates the connect
 * layout under the login theme. onViewCreated wraps the layout's widgets in a ConnectView and
 * links that view, the fragment-scoped view model and the shared login navigator through a
 * ConnectDisplayableObserver. It then sets up view events, snackbar observation and tracking, and
 * sends a sign-in tracking event. The view must exist before the observer, which is built from it.
 */
package fr.telrobex.login.app.view.ui.signin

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
import fr.telrobex.login.app.di.newViewModelFactoryInstance
import fr.telrobex.login.app.view.navigation.isDisplayToolbar
import fr.telrobex.login.app.view.navigation.userMail
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTracking

class ConnectFragment : Fragment() {
    private var connectView: ConnectView? = null
    private var connectDisplayableObserver: ConnectDisplayableObserver? = null
    /**
     * Created lazily on first access with the factory from newViewModelFactoryInstance, and scoped
     * to this fragment so it survives view recreation.
     */
    private val viewModel:ConnectViewModel by viewModels{
        newViewModelFactoryInstance()
    }

    /**
     * Read only when ConnectView is built in onViewCreated, so it must be set before the view is
     * created; a later assignment does not reach the current view.
     */
    var customRegisterNavigationAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransitionWithLogoAndBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate with the login theme applied on top of the host activity
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppThemeLogin))
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return localInflater.inflate(R.layout.ftv_login_fragment_connect, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginNavigator = SingletonNavigation.loginNavigation
        initLogo()

        connectView = ConnectView(
            requireView().findViewById(R.id.ftv_login_sign_button_up),
            requireView().findViewById(R.id.ftv_login_connect_email),
            requireView().findViewById(R.id.ftv_login_connect_password),
            requireView().findViewById(R.id.ftv_login_forget_password),
            requireView().findViewById(R.id.ftv_login_yes_no_radio_group),
            requireView().findViewById(R.id.ftv_login_login_snackbar),
            requireView().findViewById(R.id.ftv_login_backArrow),
            requireView().findViewById(R.id.ftv_login_appLogo),
            requireView().findViewById(R.id.ftv_login_cgu),
            requireView().findViewById(R.id.ftv_login_legals_mentions),
            customRegisterNavigationAction)
        // connectView was assigned just above, so the non-null assertion holds; the observer must
        // exist before the snackbar setup below, which takes it.
        connectDisplayableObserver = ConnectDisplayableObserver(connectView!!, viewModel, loginNavigator)
        connectView?.initViewEvent(viewModel, loginNavigator, userMail, isDisplayToolbar)
        makeSnackBarObservingWith(viewModel, connectDisplayableObserver!!)
        initTracking(viewModel)
        // Runs on every view creation, so a view rebuilt when returning from the back stack sends
        // the event again.
        LoginManager.sentTracking(LoginTracking.SignIn)
    }
}
