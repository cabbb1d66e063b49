package fr.telrobex.francetvsport.arch.presentation.login

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.databinding.FragmentLoginLandingBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.dataBindingExt
import fr.telrobex.francetvsport.arch.presentation.shared.CanNavigateToLoginLibFragments
import fr.telrobex.francetvsport.arch.presentation.shared.HasBottomSheet
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

/**
 * Fragment to Login/Subscribe
 */
@AndroidEntryPoint
@OpenForTesting
class LoginLandingFragment : Hilt_LoginLandingFragment(R.layout.fragment_login_landing) {

    companion object {
        const val TAG = "LoginLandingFragmentTAG"
        const val IS_FROM_BOOKMARK = "isFromBookmark"
        const val PAGE_NAME = "connexion_inscription::mur_login"
    }

    private val binding: FragmentLoginLandingBinding by dataBindingExt()

    @Inject lateinit var eventsTracker: EventsTracker
    private lateinit var viewModel: LoginStatesViewModel

    private var isFromBookmark: Boolean = false
    private var isFirstTimeScreenShowing = true
    private lateinit var fragmentDependencies: LoginLandingFragmentDependencies

    data class LoginLandingFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: LoginStatesViewModel
    )

    @Generated
    fun injectDependencies(): LoginLandingFragmentDependencies {
        val baseSportApplication = requireContext().applicationContext as BaseSportApplication

        return LoginLandingFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = ViewModelProvider(
                baseSportApplication as ViewModelStoreOwner,
                ViewModelFactory(baseSportApplication)
            ).get(LoginStatesViewModel::class.java)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fragmentDependencies = injectDependencies()
        isFromBookmark = arguments?.getBoolean(IS_FROM_BOOKMARK) ?: false
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = fragmentDependencies.eventsTracker
        if (isFirstTimeScreenShowing) {
            trackScreenViewEvent()
            isFirstTimeScreenShowing = false
        }
        viewModel = fragmentDependencies.viewModel
        viewModel.canSkipLogin.removeObservers(viewLifecycleOwner)
        viewModel.canSkipLogin.observe(
            viewLifecycleOwner,
            { couldSkipLogin ->
                if (couldSkipLogin) {
                    binding.marginSet.visibility = VISIBLE
                    binding.landingLoginLaterButton.visibility = VISIBLE
                    if (isFromBookmark)
                        binding.fragmentLoginLandingTextView.setText(R.string.login_landing_message_bookmark)
                    else
                        binding.fragmentLoginLandingTextView.setText(R.string.login_landing_message_choice)
                } else {
                    binding.marginSet.visibility = GONE
                    binding.landingLoginLaterButton.visibility = GONE
                    if (isFromBookmark)
                        binding.fragmentLoginLandingTextView.setText(R.string.login_landing_message_bookmark)
                    else
                        binding.fragmentLoginLandingTextView.setText(R.string.login_landing_message)
                }
            }
        )
        binding.landingSubscribeButton.setOnClickListener {
            eventsTracker.trackLoginSignUpClickEvent()
            (requireActivity() as? CanNavigateToLoginLibFragments)?.navigateToCreateAccountFragment(PAGE_NAME)
        }
        binding.landingLoginButton.setOnClickListener {
            eventsTracker.trackLoginSignInClickEvent()
            (requireActivity() as? CanNavigateToLoginLibFragments)?.navigateToLoginFragment(PAGE_NAME)
        }
        binding.landingLoginLaterButton.setOnClickListener {
            eventsTracker.trackLoginSkipClickEvent()
            (requireActivity() as? HasBottomSheet)?.hideBottomSheet()
        }
    }

    private fun trackScreenViewEvent() {
        if(isFirstTimeScreenShowing)
            eventsTracker.trackScreenViewEvent(this::class)
    }
}
