/*
 * Keeps splash animation state for the fragment and turns onboarding on through a use case
 * launched in viewModelScope.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashScreenViewModel @Inject constructor(
    private val setOnBoardingUseCase: SetOnBoardingUseCase
) : ViewModel() {

    /**
     * Zero makes the fragment play from the start; a nonzero value saved in onPause makes it
     * resume there.
     */
    var animationProgress = 0f

    fun enableBoarding(){
        viewModelScope.launch {
            setOnBoardingUseCase.enableOnBoarding()
        }
    }
}
