package fr.telrobex.francetvsport.arch.presentation.splashscreen

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.databinding.FragmentSplashScreenBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.testing.Generated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
@Deprecated("to be user later when u will be in the JO 2024, XD")
class OlympicsSplashScreenFragment :
    Hilt_OlympicsSplashScreenFragment<FragmentSplashScreenBinding, OlympicsSplashScreenFragment.OlympicsSplashScreenFragmentDependencies>(
        R.layout.fragment_splash_screen_olympics
    ) {

    data class OlympicsSplashScreenFragmentDependencies(
        val viewModel: SplashScreenViewModel,
        val loginStatesViewModel: LoginStatesViewModel,
    )

    override lateinit var fragmentDependencies: OlympicsSplashScreenFragmentDependencies
    private lateinit var viewModel: SplashScreenViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    override val binding: FragmentSplashScreenBinding by dataBinding()

    @Generated
    override fun injectDependencies(): OlympicsSplashScreenFragmentDependencies {
        viewModel = ViewModelProvider(this)[SplashScreenViewModel::class.java]
        val loginStatesViewModel =
            ViewModelProvider(findBaseSportApplication())[LoginStatesViewModel::class.java]
        return OlympicsSplashScreenFragmentDependencies(viewModel, loginStatesViewModel)
    }

    override fun onStart() {
        super.onStart()
        getMainActivity().hideBottomNavigationView()
        this.viewModel = fragmentDependencies.viewModel
        this.loginStatesViewModel = fragmentDependencies.loginStatesViewModel
        // Keeps the splash on screen for two seconds, then returns to the home screen
        lifecycleScope.launchWhenStarted {
            flow { emit(Unit) }
                .onStart { delay(2_000) }
                .flowOn(Dispatchers.IO)
                .onCompletion { cause ->
                    if (cause != null) return@onCompletion
                    sendAppIsReadyToShowCmp()
                    findBaseSportApplication().hasVisitedSplashScreen = true
                    findNavController().popBackStack(R.id.homeFragment, false)
                    if (shouldOpenLoginLandingPage()) {
                        (getMainActivity() as BaseMainActivity).navigateToLoginLandingFragment()
                    }
                }
                .collect()
        }
    }

    private fun sendAppIsReadyToShowCmp() =
        DependencyInjector.injectEventBus().produceEvent(EventBus.Event.AppIsReadyToShowCmpEvent)

    private fun shouldOpenLoginLandingPage() = loginStatesViewModel.shouldOpenLoginLandingPage()

    override fun onDestroyView() {
        getMainActivity().showBottomNavigationView()
        findBaseSportApplication().hasVisitedSplashScreen = true
        super.onDestroyView()
    }

}
