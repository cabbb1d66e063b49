/*
 * Declares a home-screen source exposed as a StateFlow, which always holds a current value, and
 * updated from a ScreenBlockDto.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.home

import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreen
import fr.telrobex.francetvsport.arch.infrastructure.flagship.ScreenBlockDto
import kotlinx.coroutines.flow.StateFlow

interface HomeScreenRepository {
    fun getHomeScreen(): StateFlow<HomeScreen>
    fun updateHomeScreen(screenBlockDto: ScreenBlockDto)
}
