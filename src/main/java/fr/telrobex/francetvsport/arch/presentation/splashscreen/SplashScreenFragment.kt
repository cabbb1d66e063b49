package fr.telrobex.francetvsport.arch.presentation.splashscreen

import android.animation.Animator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.databinding.FragmentSplashScreenBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.testing.Generated
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenFragment : Hilt_SplashScreenFragment<FragmentSplashScreenBinding, SplashScreenFragment.SplashScreenFragmentDependencies>(R.layout.fragment_splash_screen) {

    @Inject
    lateinit var eventBus: EventBus

    override lateinit var fragmentDependencies: SplashScreenFragmentDependencies

    override val binding: FragmentSplashScreenBinding by dataBinding()

    data class SplashScreenFragmentDependencies(
        val viewModel: SplashScreenViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )

    @Generated
    override fun injectDependencies(): SplashScreenFragmentDependencies {
        val viewModelFactory = ViewModelFactory(findBaseSportApplication())
        viewModel = ViewModelProvider(this).get(SplashScreenViewModel::class.java)
        return SplashScreenFragmentDependencies(
            viewModel = viewModel,
            loginStatesViewModel = ViewModelProvider(
                findBaseSportApplication(),
                viewModelFactory
            ).get(LoginStatesViewModel::class.java)
        )
    }

    private lateinit var viewModel : SplashScreenViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    override fun onStart() {
        super.onStart()
        getMainActivity().hideBottomNavigationView()
        viewModel = fragmentDependencies.viewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        // Resume from where the animation was paused, otherwise start it from the beginning
        if (viewModel.animationProgress != 0f) {
            binding.lottieAnimation.progress = viewModel.animationProgress
            binding.lottieAnimation.resumeAnimation()
        } else {
            binding.lottieAnimation.playAnimation()
        }
        viewModel.enableBoarding()
        binding.lottieAnimation.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                sendAppIsReadyToShowCmp()
                findBaseSportApplication().hasVisitedSplashScreen = true
                findNavController().popBackStack(R.id.homeFragment, false)

                if (shouldOpenLoginLandingPage()) {
                    (getMainActivity() as BaseMainActivity).navigateToLoginLandingFragment()
                } else {
                    sendAppIsReadyToShowOnBoarding()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    private fun sendAppIsReadyToShowCmp() = DependencyInjector.injectEventBus().produceEvent(EventBus.Event.AppIsReadyToShowCmpEvent)

    private fun shouldOpenLoginLandingPage() = loginStatesViewModel.shouldOpenLoginLandingPage()

    override fun onPause() {
        super.onPause()
        viewModel.animationProgress = binding.lottieAnimation.progress
    }

    override fun onStop() {
        super.onStop()
        binding.lottieAnimation.removeAllAnimatorListeners()
    }

    override fun onDestroyView() {
        getMainActivity().showBottomNavigationView()
        findBaseSportApplication().hasVisitedSplashScreen = true
        super.onDestroyView()
    }

    private fun sendAppIsReadyToShowOnBoarding() = eventBus.produceEvent(EventBus.Event.AppIsReadyToShowOnBoardingEvent)
}
