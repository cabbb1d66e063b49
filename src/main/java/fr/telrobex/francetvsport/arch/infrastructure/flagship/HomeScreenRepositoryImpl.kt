/*
 * Holds the current home screen block layout as a StateFlow and rebuilds it from a ScreenBlockDto.
 * The flow starts with the layout mapped from ScreenBlockDto.DEFAULT. updateHomeScreen replaces
 * that layout, but a DTO equal to DEFAULT makes it take the order from the remote config
 * repository instead. Mapping pairs each of the seven blocks with its position number and sorts
 * them ascending, so the smallest number fills bloc0.
 */
package fr.telrobex.francetvsport.arch.infrastructure.flagship

import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreen
import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreenBloc
import fr.telrobex.francetvsport.arch.domain.repositories.home.HomeScreenRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Singleton scope gives one flow per component, so every injected user sees the same layout.
 */
@Singleton
class HomeScreenRepositoryImpl @Inject constructor(
    private val screenBlockOrderRemoteConfigRepository: ScreenBlockOrderRemoteConfigRepository
) : HomeScreenRepository {

    private val _homeScreen = MutableStateFlow(
        mapScreenBlockDtoToHomeScreen(ScreenBlockDto.DEFAULT)
    )
    /**
     * The mutable flow is exposed as a read-only StateFlow. Collectors get the current layout at
     * once and then each later update.
     */
    override fun getHomeScreen(): StateFlow<HomeScreen> {
        return _homeScreen
    }

    override fun updateHomeScreen(screenBlockDto: ScreenBlockDto) {
        // we compare if we received the default Dto
        val newHomeScreen = if (screenBlockDto == ScreenBlockDto.DEFAULT) {
            mapScreenBlockDtoToHomeScreen(getScreenBlockDtoFromFireBaseRemoteConfig())
        } else {
            mapScreenBlockDtoToHomeScreen(screenBlockDto)
        }

        // StateFlow skips the emission when the new HomeScreen equals the current one.
        _homeScreen.value = newHomeScreen
    }

    private fun getScreenBlockDtoFromFireBaseRemoteConfig(): ScreenBlockDto {
        return screenBlockOrderRemoteConfigRepository.getScreenOrderBlockRemoteConfigDto()
            .toScreenBlockDto()
    }

    private fun mapScreenBlockDtoToHomeScreen(screenBlockDto: ScreenBlockDto): HomeScreen {
        // sortedBy is stable, and only the relative size of the numbers matters. For example,
        // favorite 0, immersive 1, event 2, live 3, slider 4, article 5 and video 6 give FAVORITE
        // through VIDEO for bloc0 to bloc6.
        val sortedList = listOf(
            Pair(HomeScreenBloc.ARTICLE, screenBlockDto.homeArticlesOrder),
            Pair(HomeScreenBloc.FAVORITE, screenBlockDto.homeFavoriteOrder),
            Pair(HomeScreenBloc.LIVE, screenBlockDto.homeLivestreamOrder),
            Pair(HomeScreenBloc.VIDEO, screenBlockDto.homeVideosOrder),
            Pair(HomeScreenBloc.EVENT, screenBlockDto.homeMEAOrder),
            Pair(HomeScreenBloc.IMMERSIVE, screenBlockDto.homeImmersiveOrder),
            Pair(HomeScreenBloc.MEA_SLIDER, screenBlockDto.homeMEASliderOrder),
        )
            .sortedBy { it.second } // number corresponding to the block order
        sortedList.forEach {
            println(it)
        }
        // Attributing the screen blocks in the order given by the configuration rule
        return HomeScreen(
            bloc0 = sortedList.map { it.first }[0],
            bloc1 = sortedList.map { it.first }[1],
            bloc2 = sortedList.map { it.first }[2],
            bloc3 = sortedList.map { it.first }[3],
            bloc4 = sortedList.map { it.first }[4],
            bloc5 = sortedList.map { it.first }[5],
            bloc6 = sortedList.map { it.first }[6],
        )
    }

}
