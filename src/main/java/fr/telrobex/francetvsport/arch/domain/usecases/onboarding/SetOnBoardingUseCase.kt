package fr.telrobex.francetvsport.arch.domain.usecases.onboarding

import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository
import javax.inject.Inject

// Allows to override the default behaviour of on boarding predicates
class SetOnBoardingUseCase @Inject constructor(
        private val repository: OnBoardingRepository
) {
    /**
     * Each suspends until the repository stores the flag: true enables on-boarding and false
     * disables it.
     */
    suspend fun enableOnBoarding() = repository.setOnBoarding(true)
    suspend fun disableOnBoarding() = repository.setOnBoarding(false)
}
