/*
 * Backs an event screen: it loads the event's image, lives, slider clips, sports, articles, zoom
 * and prediction quiz through injected use cases and publishes each one as LiveData, with the
 * sports notification settings published as a StateFlow. loadContent needs a SportEventUiModel,
 * because its yattaQuery, sportsListsRemoteKey and picQuery are the inputs to those requests. A
 * failed load is only logged, so observers keep whatever value they last received. Notification
 * preferences are read as a stream and written through managePushPreferencesUseCase.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventImageUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventLiveUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventQuizUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventQuizUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventZoomUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetPredictionSessionUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetUserChoiceUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.UpdateEventQuizUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.notification.GetSportsNotificationUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetBigEventFirstSliderUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetEventOnTheTabBarUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetOlympicsTopSportsUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportEventUiModel
import fr.telrobex.francetvsport.arch.presentation.notifications.SportNotificationsUiModel
import fr.telrobex.francetvsport.arch.presentation.notifications.toUiModel
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * The use cases are only called from inside this class. predictionSessionUseCase and
 * setUserChoiceUseCase are internal, so other code in the same module can reach them too.
 */
@OpenForTesting
class EventViewModel @Inject constructor(
    private val getEventImageUseCase: GetEventImageUseCase,
    private val getEventLiveUseCase: GetEventLiveUseCase,
    private val getBigEventSlider: GetBigEventFirstSliderUseCase,
    private val getHomeSportArticlesUseCase: GetHomeSportArticlesUseCase,
    private val getOlympicsTopSportsUseCase: GetOlympicsTopSportsUseCase,
    private val getEventOnTheTabBarUseCase: GetEventOnTheTabBarUseCase,
    private val getSportsNotificationUseCase: GetSportsNotificationUseCase,
    private val managePushPreferencesUseCase: ManagePushPreferencesUseCase,
    private val getEventZoomUseCas: GetEventZoomUseCase,
    private val getEventQuizUseCase: GetEventQuizUseCase,
    private val updateEventQuizUseCase: UpdateEventQuizUseCase,
    internal val predictionSessionUseCase: SetPredictionSessionUseCase,
    internal val setUserChoiceUseCase: SetUserChoiceUseCase
) : ViewModel() {

    /**
     * Each private MutableLiveData is paired with a read-only LiveData view, so observers cannot
     * write to it. Before the first successful load, every one of these holds no value.
     */
    private val _slider = MutableLiveData<List<SliderClip>>()
    val slider: LiveData<List<SliderClip>> = _slider

    private val _eventImage = MutableLiveData<Image>()
    val eventImage: LiveData<Image> = _eventImage

    private val _eventLives = MutableLiveData<List<Live>>()
    val eventLives: LiveData<List<Live>> = _eventLives

    private val _articlesList = MutableLiveData<List<Article>>()
    val articlesList: LiveData<List<Article>> = _articlesList

    private val _sports = MutableLiveData<List<Sport>>()
    val sports: LiveData<List<Sport>> = _sports

    private val _eventZoom = MutableLiveData<EventZoom>()
    val eventZoom: LiveData<EventZoom> = _eventZoom

    internal val _prediction = MutableLiveData<GetEventQuizUseCaseResponse>()
    val prediction: LiveData<GetEventQuizUseCaseResponse> = _prediction

    /**
     * Unlike the other streams, this one is exposed as a public MutableLiveData, so any holder of
     * the ViewModel can set it as well as loadSportOnTabEvent.
     */
    val sport = MutableLiveData<SportUiModelType.SportEventUiModel>()
    /**
     * Starts as an empty list, so collectors receive an empty list until the first successful
     * notification result replaces it.
     */
    internal val _sportNotificationList = MutableStateFlow<List<SportNotificationsUiModel>>(emptyList())
    val sportNotificationList: StateFlow<List<SportNotificationsUiModel>> = _sportNotificationList

    fun loadSportOnTabEvent() {
        viewModelScope.launch {
            getEventOnTheTabBarUseCase
                .invoke()
                .retry { true }
                .collect {
                    sport.value = it.toSportEventUiModel()
                }
        }
    }

    /**
     * The loaders are suspend calls run one after another in a single coroutine, so a slow image
     * request delays lives, slider, sports and articles. A non-Success result is logged and the
     * next loader still runs. An exception thrown by a use case would end the coroutine and skip
     * every loader after it.
     */
    fun loadContent(sportEventUiModel: SportUiModelType.SportEventUiModel) {
        viewModelScope.launch {
            // The image, lives and slider requests all use the same yattaQuery. Sports use
            // sportsListsRemoteKey and articles use picQuery.
            loadEventImage(sportEventUiModel.yattaQuery)
            loadEventLives(sportEventUiModel.yattaQuery)
            loadSlider(sportEventUiModel.yattaQuery)
            loadSports(sportEventUiModel.sportsListsRemoteKey)
            loadArticles(sportEventUiModel.picQuery)
            loadEventZoom()
            loadQuiz()
        }
    }

    private suspend fun loadSports(sportsListsRemoteKey: String) {
        // Only Result.Success updates _sports. Any other Result is logged and leaves the previous
        // list in place; the other loaders below follow the same pattern.
        when (val result = getOlympicsTopSportsUseCase(sportsListsRemoteKey)) {
            is Result.Success -> {
                _sports.value = result.data
            }
            else -> {
                logcat(Priority.E) { "GetOlympicsTopSportsUseCase error" }
            }
        }
    }

    private suspend fun loadSlider(yattaQuery: String) {
        when (val result = getBigEventSlider(yattaQuery)) {
            is Result.Success -> {
                _slider.value = result.data
            }
            else -> {
                logcat(Priority.E) { "GetOlympicsFirstSliderUseCase error" }
            }
        }
    }

    private suspend fun loadEventImage(yattaUrl: String) {
        when (val result = getEventImageUseCase(yattaUrl)) {
            is Result.Success -> {
                _eventImage.value = result.data
            }
            else -> {
                logcat(Priority.E) { "Error getting olympics background Image" }
            }
        }
    }

    private suspend fun loadArticles(picQuery: String) {
        // Articles come from the byHomeZoning variant of the use case rather than from its invoke
        // operator.
        when (val result = getHomeSportArticlesUseCase.byHomeZoning(picQuery)) {
            is Result.Success -> {
                _articlesList.value = result.data
            }
            else -> {
                logcat(Priority.E) { "Error on GetZoningOlympicsUseCase" }
            }
        }
    }

    private suspend fun loadEventLives(yattaUrl: String) {
        when (val result = getEventLiveUseCase(yattaUrl)) {
            is Result.Success -> {
                _eventLives.value = result.data
            }
            else -> {
                logcat(Priority.E) { "Error getting olympics background Image" }
            }
        }
    }

    fun loadUserNotificationsSettings() {
        viewModelScope.launch {
            // This collection keeps running for as long as the flow emits. Non-Success emissions
            // are dropped, so the list keeps its last successful value. Calling this method again
            // starts a second collector alongside the first.
            getSportsNotificationUseCase().collect { result ->
                when (result) {
                    is Result.Success -> _sportNotificationList.value = result.data.map { it.toUiModel() }
                    else -> {}
                }
            }
        }
    }

    private suspend fun loadEventZoom() {
        // A null result leaves _eventZoom unchanged instead of clearing it.
        getEventZoomUseCas()?.let {
            _eventZoom.value = it
        }
    }

    fun saveUserNotificationsSettings(notificationKey: String, isEnabled: Boolean) {
        managePushPreferencesUseCase.setNotificationFilterEnabled(notificationKey, isEnabled)
    }

    /**
     * This has the same effect as saveUserNotificationsSettings(notificationKey, false): the key's
     * filter is disabled, not removed.
     */
    fun deleteNotification(notificationKey: String) {
        managePushPreferencesUseCase.setNotificationFilterEnabled(notificationKey, false)
    }

    /**
     * Launches its own coroutine, so loadContent does not wait for the quiz. Each emission
     * replaces _prediction with whatever getData returns for it. Calling loadContent again adds
     * another collector.
     */
    private fun loadQuiz() {
        viewModelScope.launch {
            getEventQuizUseCase.invoke()
                .collect {
                    _prediction.value = getData(it)
                }
        }
    }

    fun updateSelectedQuiz(path: Int, choice: Choice, id: Int) {
        viewModelScope.launch {
            // Both setters run once per emission of the update flow: the question session is keyed
            // by id and the user choice by path. If the flow emits several times, both run several
            // times; if it emits nothing, neither runs.
            updateEventQuizUseCase(path, choice).collect {
                predictionSessionUseCase.setQuestionSession(id)
                setUserChoiceUseCase.setUserChoice(path)
            }
        }
    }
}
