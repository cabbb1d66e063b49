/*
 * Lets callers obtain the home screen state by invoking the use case directly.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.home

import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreen
import fr.telrobex.francetvsport.arch.domain.repositories.home.HomeScreenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetHomeScreenUseCase @Inject constructor(
    private val homeScreenRepositoryImpl: HomeScreenRepository
) {
    /**
     * Returns the repository's StateFlow as is, so collectors see its current value and each later
     * update.
     */
    operator fun invoke(): StateFlow<HomeScreen> {
        return homeScreenRepositoryImpl.getHomeScreen()
    }
}
