/*
 * Shows the blocked-account screen: it inflates its layout, sets a shared-element enter
 * transition, configures the toolbar through BlockedView with the shared login navigation, records
 * a failed sign-in tracking event and makes the OK button close the hosting activity. The view
 * model is created lazily, on its first use in onViewCreated.
 */
package fr.telrobex.login.app.view.ui.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.di.newViewModelFactoryInstance
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.navigation.isDisplayToolbar

class BlockedAccountFragment : Fragment() {

    private val viewModel: BlockedAccountViewModel by viewModels { newViewModelFactoryInstance() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ftv_login_fragment_blocked_account, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the transition is set before the fragment's enter animation starts.
        TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_transition_details).run {
            sharedElementEnterTransition = this
        }
        allowReturnTransitionOverlap = true
        allowEnterTransitionOverlap = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()

        BlockedView(
                backArrow = requireView().findViewById(R.id.ftv_login_backArrow),
                appLogo = requireView().findViewById(R.id.ftv_login_appLogo)
        ).apply {
            // Uses the navigation most recently stored by a LoginMainFragment factory, which may
            // be null if none has run.
            shouldDisplayToolbar(this@BlockedAccountFragment.isDisplayToolbar, SingletonNavigation.loginNavigation)
        }
        // Called on every view creation, so coming back to this fragment from the back stack sends
        // the event again.
        viewModel.sendScreenEventError()
        with(requireView()) {
            findViewById<OkButton>(R.id.ftv_login_blocked_okbutton).apply {
                transformFinishingState()
                initClosing {
                    // Finishes the whole hosting activity, not just this fragment.
                    requireActivity().finish()
                }
            }
        }
    }
}
