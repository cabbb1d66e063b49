/*
 * Marks the bookmark onboarding as already shown by handing the call to the repository; it must
 * run inside a coroutine.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.onboarding

import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository
import javax.inject.Inject

class SetOnBoardingBookmarkAsShowedUseCase @Inject constructor(
        private val repository: OnBoardingRepository
) {
    suspend operator fun invoke() {
        repository.setBookmarkOnBoardingAsShowed()
    }
}
