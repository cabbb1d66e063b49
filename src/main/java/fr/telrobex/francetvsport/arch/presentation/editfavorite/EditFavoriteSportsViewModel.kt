/*
 * Builds and saves the list shown on a favorite-sports editing screen. loadAllSportsThematics
 * fetches the favorites, all sport thematics and the menu sports, and mapToUiModel flattens them
 * into one list: a leading Text item, a "Top Sports" section of menu sports, then all sports
 * sorted under initial-letter headers. Each Body is flagged when its capitalized name matches a
 * favorite. The list is held in allSportThematics, and save reads it back, so save does nothing
 * until a load has published a value.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMenuUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar
import kotlinx.coroutines.launch

class EditFavoriteSportsViewModel(
    private val getAllSportsThematicsUseCase: GetAllSportsThematicsUseCase,
    private val favoriteSportUseCase: FavoriteSportUseCase,
    private val getSportsOfTheMenuUseCase: GetSportsOfTheMenuUseCase
) : ViewModel() {
    private val _allSportThematics = MutableLiveData<List<FavoriteThematicUiModel>>()
    val allSportThematics: LiveData<List<FavoriteThematicUiModel>> = _allSportThematics

    fun loadAllSportsThematics() {
        // Once a non-empty list is published, later calls skip fetching, so the flags already in
        // the held list are not overwritten.
        if (allSportThematics.value.isNullOrEmpty()) {
            viewModelScope.launch {
                val mapOfTopSport = mutableMapOf<String, List<Sport>>()
                val sportFavorites = favoriteSportUseCase.getFavorites()
                val sportsThematics = getAllSportsThematicsUseCase()
                val sportsMenu = getSportsOfTheMenuUseCase()

                // If the thematics fetch fails, nothing is published and a later call tries again;
                // a failed menu fetch only drops the Top Sports section.
                if (sportsThematics is Result.Success) {
                    if (sportsMenu is Result.Success) {
                        mapOfTopSport["Top Sports"] = sportsMenu.data.sportsOfTheMenu
                    }
                    val uiModel = mapToUiModel(
                        sportsThematics.data,
                        sportFavorites,
                        mapOfTopSport
                    )
                    _allSportThematics.value = uiModel
                }
            }
        }
    }

    fun save() {
        allSportThematics.value?.let {
            val favoriteSport = getFavoriteSport(it)
            val entities = mapToEntities(favoriteSport)
            // updateFavorite is called outside a coroutine, so it runs on the caller's thread.
            favoriteSportUseCase.updateFavorite(entities)
        }
    }

    private fun mapToUiModel(
        sports: List<Sport>,
        favorites: List<Sport>,
        mapOfTopSport: Map<String, List<Sport>>
    ): List<FavoriteThematicUiModel> {
        val top = listOf<FavoriteThematicUiModel>(FavoriteThematicUiModel.Text())
        val mapTopSport = mapOfTopSport.map { (group, items) ->
            group to items.map {
                FavoriteThematicUiModel.Body(
                    title = it.name.capitalizeFirstChar(),
                    picQuery = it.picQuery,
                    yattaQuery = it.yattaQuery,
                    isFavoriteThematic = favorites.map { sport -> sport.name.capitalizeFirstChar() }
                        .contains(it.name.capitalizeFirstChar())
                )
            }
        }.toMap()

        val listBodyTop = sequence {
            mapTopSport.forEach { (group, items) ->
                yield(FavoriteThematicUiModel.Header(group))
                yieldAll(items)
            }
        }.toList()

        val model =
            sports.map {
                FavoriteThematicUiModel.Body(
                    it.name.capitalizeFirstChar(),
                    it.picQuery,
                    it.yattaQuery,
                    favorites.map { sport -> sport.name.capitalizeFirstChar() }
                        .contains(it.name.capitalizeFirstChar())
                )
            }.sortedBy { it.title }
                .groupBy { it.title.first().toString() }
                .map { (initial, items) ->
                    (sequenceOf(FavoriteThematicUiModel.Header(initial)).plus(items))
                        .toList()
                }.flatten()

        // A sport that is both in the menu and among the thematics appears twice, each copy with
        // its own flag.
        return top + listBodyTop + model
    }

    private fun getFavoriteSport(thematics: List<FavoriteThematicUiModel>): List<FavoriteThematicUiModel.Body> {
        return thematics.filterIsInstance<FavoriteThematicUiModel.Body>()
            .filter { it.isFavoriteThematic }
    }

    private fun mapToEntities(ui: List<FavoriteThematicUiModel.Body>): List<Sport> {
        return ui.map {
            // The title, which is the capitalized name, is saved as the name. The other three
            // arguments are empty, so only the name and the two queries are saved.
            Sport(
                it.title, it.yattaQuery, it.picQuery, "", "", ""
            )
        }
    }

    private fun getTopList() = emptyList<FavoriteThematicUiModel>()
}
