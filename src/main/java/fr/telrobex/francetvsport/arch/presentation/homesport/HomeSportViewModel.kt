/*
 * Backs the screen of a single sport. One load call starts three independent coroutines in
 * viewModelScope for videos, articles and sub-sports. Each one publishes to its own observable
 * only when its result succeeds, so a failure keeps the last value shown. Favorite state is looked
 * up on its own path and published through isSportFavorite. Videos and sub-sports are exposed as
 * LiveData, while articles and favorite state are StateFlows. Every coroutine is cancelled when
 * the ViewModel is cleared.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetSportSubThematicsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetVideosBySportUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

@OpenForTesting
class HomeSportViewModel @Inject constructor(
    private val getVideosBySportUseCase: GetVideosBySportUseCase,
    private val getHomeSportArticlesUseCase: GetHomeSportArticlesUseCase,
    private val getSportSubThematicsUseCase: GetSportSubThematicsUseCase,
    private val getAllSportsThematicsUseCase: GetAllSportsThematicsUseCase,
    private val favoriteSportUseCase: FavoriteSportUseCase,
) : ViewModel() {

    /**
     * Stays false until a video load succeeds. It is set in the same coroutine just before
     * _videosList, so an observer of videosList reads the flag that matches that list.
     */
    var recommendedSlidersClipsShowBloc: Boolean = false

    private val _videosList = MutableLiveData<List<Replay>>()
    val videosList: LiveData<List<Replay>> = _videosList

    /**
     * Starts empty. A failed load or an empty article list is not published, so the flow keeps its
     * previous list.
     */
    private val _articlesList = MutableStateFlow<List<Article>>(emptyList())
    val articlesList: StateFlow<List<Article>> = _articlesList.asStateFlow()

    private val _childrenSportsList = MutableLiveData<List<Sport>>()
    val childrenSportsList: LiveData<List<Sport>> = _childrenSportsList

    /**
     * Null means not yet known. It stays null when the sport is not among all thematics or when
     * that lookup fails.
     */
    private val _isSportFavorite = MutableStateFlow<Boolean?>(null)
    val isSportFavorite: StateFlow<Boolean?> = _isSportFavorite

    /**
     * Works asynchronously and returns nothing; the answer arrives later through isSportFavorite.
     */
    fun verifyExistFavorite(sport: Sport) {
        viewModelScope.launch {
            val result = getAllSportsThematicsUseCase.invoke()
            // Favorite state is only looked up for sports known among all sports thematics
            if (containsSport(result, sport)) {
                val name = sport.name
                _isSportFavorite.value = favoriteSportUseCase.verifyExistFavorite(name)
            }
        }
    }

    /**
     * Compares names without regard to case, so a sport named "Rugby" matches a thematic named
     * "RUGBY". Any result that is not Success gives false.
     */
    private fun containsSport(result: Result<List<Sport>>, sport: Sport): Boolean {
        if (result is Result.Success) {
            val data = result.data
            val list = data.map { category -> category.name.lowercase() }
            val s = sport.name.lowercase()
            if (list.contains(s)) {
                return true
            }
        }
        return false
    }

    /**
     * Runs on the caller's thread and does not update _isSportFavorite, so verifyExistFavorite
     * must run again to refresh the observed state.
     */
    fun addFavorite(sport: Sport) {
        favoriteSportUseCase.addFavorite(sport)
    }

    /**
     * Like addFavorite, this leaves isSportFavorite unchanged.
     */
    fun deleteFavorite(sport: Sport) {
        favoriteSportUseCase.deleteFavorite(sport)
    }

    /**
     * The three loads may finish in any order, and none of them waits for or cancels another.
     */
    fun loadRecommendedSlidersAndHomeRecommendedAnHomeZonings(sportArgs: SportUiModelType.SportUiModel) {
        viewModelScope.launch {
            val result = getVideosBySportUseCase(sportArgs.yattaQuery)
            if (result is Result.Success) {
                recommendedSlidersClipsShowBloc = result.data.showBloc
                _videosList.value = result.data.videos
            }
        }
        viewModelScope.launch {
            // Uses the sport's picQuery, while the video load uses yattaQuery and the sub-sport
            // load uses its name.
            val result = getHomeSportArticlesUseCase(sportArgs.picQuery)
            if (result is Result.Success && result.data.articles.isNotEmpty()) {
                _articlesList.value = result.data.articles
            } else {
                Timber.d("getHomeZoningsUseCase empty")
            }
        }
        viewModelScope.launch {
            val result = getSportSubThematicsUseCase(sportArgs.name)
            if (result is Result.Success) {
                // Converted with toList so that the LiveData holds a List whatever collection type
                // the result carries.
                _childrenSportsList.value = result.data.toList()
                Timber.d("getChildSportsThematicsUseCase %s", _childrenSportsList.value)
            } else {
                Timber.d("getChildSportsThematicsUseCase empty")
            }
        }
    }
}
