/*
 * Hosts the catch-up form: the token arrives through the fragment arguments, the layout is
 * inflated with the login theme, and onViewCreated wraps the widgets in CatchUpFormView, starts
 * the user fetch and wires the events. Two LiveData streams of the view model drive the screen:
 * field display state goes through CatchUpStateObserver and send-form state through
 * CatchUpSendFormObserver. Both are tied to the view lifecycle, so they stop receiving updates
 * when the view is destroyed.
 */
package fr.telrobex.login.app.view.ui.catchupform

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
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.core.domain.Token

class CatchUpFormFragment : Fragment() {

    private val viewModel: CatchUpViewModel by viewModels {
        newViewModelFactoryInstance()
    }

    private lateinit var catchUpFormView: CatchUpFormView

    private var catchUpSendObserver: CatchUpSendFormObserver? = null
    private lateinit var catchUpStateObserver: CatchUpStateObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransitionWithLogoAndBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a themed clone of the inflater applies AppThemeLogin to this layout
        // whatever theme the host activity uses.
        return inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppThemeLogin)).inflate(
                R.layout.ftv_login_fragment_catch_up_form, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()

        catchUpFormView = (CatchUpFormView(
                view.findViewById(R.id.ftv_login_catch_up_ok_button),
                view.findViewById(R.id.ftv_login_appLogo),
                view.findViewById(R.id.ftv_login_cross),
                view.findViewById(R.id.ftv_login_catch_up_gender),
                view.findViewById(R.id.ftv_login_catch_up_zipcode),
                view.findViewById(R.id.ftv_login_catch_up_birthdate),
                view.findViewById(R.id.ftv_login_catch_up_snackbar),
                view.findViewById(R.id.ftv_login_catch_up_reload_button),
                view.findViewById(R.id.ftv_login_catch_up_reload_layout),
                view.findViewById(R.id.ftv_login_catch_up_loader),
                view.findViewById(R.id.ftv_login_condition_age),
                view.findViewById(R.id.ftv_login_cgu),
                view.findViewById(R.id.ftv_login_legals_mentions)
        ))

        // The token is null when the fragment has no arguments or was not built with newInstance,
        // and it is passed on to the view model and the events without a check.
        val token: Token? = arguments?.getParcelable(EXTRA_TOKEN)

        viewModel.fetchUser(token)

        catchUpFormView.initCross(SingletonNavigation.loginNavigation, viewModel)
        catchUpFormView.initViewEvent(viewModel, token)

        // The fragment can outlive its view, so the reference is cleared here; otherwise onResume
        // after a view recreation would skip registration and the new view would never receive
        // send-form states.
        catchUpSendObserver = null
        catchUpStateObserver = CatchUpStateObserver(catchUpFormView)
        viewModel.fieldsDisplayState.observe(viewLifecycleOwner, catchUpStateObserver)
    }

    override fun onResume() {
        super.onResume()

        // Registered only once per view, with the view lifecycle as owner, so repeated resumes
        // never add a second send-form observer.
        if (catchUpSendObserver == null) {
            catchUpSendObserver = CatchUpSendFormObserver(catchUpFormView)
            viewModel.sendFormDisplayState.observe(viewLifecycleOwner, catchUpSendObserver!!)
        }
    }

    companion object {
        private const val EXTRA_TOKEN = "extra_token"

        /**
         * Stores the token in the arguments bundle, which the fragment framework restores when it
         * recreates the fragment, so onViewCreated can still read it afterwards.
         */
        fun newInstance(token: Token): CatchUpFormFragment {
            return CatchUpFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TOKEN, token)
                }
            }
        }
    }
}
