/*
 * Holds the state of a programme guide screen: a fixed strip of days around today, the chosen
 * sport, a video list and a sport-level UI model, each exposed as LiveData. Every loader launches
 * a coroutine in viewModelScope, calls one method of the EPG use case with the chosen day's date
 * in milliseconds, and writes the result to the shared video list, so the last request to finish
 * wins. Olympics filters are fetched once at construction and later used to narrow event results
 * by sport name. Day selection is kept by flipping isSelected on the EpgDay objects held here.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.asLog
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.OlympicsSportEpg
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.epg.EpgDay
import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.usecases.epg.GetEpgVideosUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetOlympicsFilterUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import kotlinx.coroutines.launch

class EpgViewModel(
    private val getEpgVideosUseCase: GetEpgVideosUseCase,
    private val liveSubscriptionsUseCase: LiveSubscriptionsUseCase,
    private val getOlympicsFilterUseCase: GetOlympicsFilterUseCase,
) : ViewModel() {

    /**
     * Single sink for all four loaders; each overwrites it, so a slower earlier request can
     * replace a newer result.
     */
    private val _epgVideosList: MutableLiveData<List<VideoDetail>> = MutableLiveData()
    val epgVideosList: LiveData<List<VideoDetail>> = _epgVideosList

    private val _epgUiModel = MutableLiveData<EpgUiModel>()
    val epgUiModel: LiveData<EpgUiModel> = _epgUiModel

    /**
     * Read only when building the BySportEvent status, so a change shows up on the next setUiModel
     * call with a sport.
     */
    var isEventActivated = true

    /**
     * Decides whether setUiModel(epgDay) rebuilds the by-sport model or the default view; null
     * means default.
     */
    private var currentEvent: Sport? = null

    /**
     * Empty until the init fetch succeeds; until then getEpgVideosListByEvent returns results
     * unfiltered.
     */
    var epgOlympicsFilters: List<OlympicsSportEpg> = emptyList()

    // Days from two weeks before to two weeks after today, today selected
    private val epgDaysList: List<EpgDay> = (-14..14).map { i ->
        EpgDay(relativePosition = i, isSelected = i == 0)
    }

    var shouldCenterDates: Boolean = true

    var isLiveFilterActivated: Boolean = false

    init {
        getEpgOlympicsFilter()
    }

    fun getEpgDaysList(): List<EpgDay> {
        return epgDaysList
    }

    fun shouldShowLiveFilterComponent(): Boolean {
        // True only while today (position 0) is the selected day; after clicking the day at -1 it
        // returns false.
        val epgDay = epgDaysList.firstOrNull { it.relativePosition == 0 && it.isSelected }
        return epgDay != null
    }

    /**
     * With no sport, clears the event, posts Default status and loads the whole day's guide; with
     * a sport, builds one BroadcastFlowUiModel per flow returned for that day.
     */
    fun setUiModel(sport: Sport?, epgDay: EpgDay) {
        viewModelScope.launch {
            if (sport == null) {
                currentEvent = null
                _epgUiModel.value = EpgUiModel(EpgStatus.Default)
                getEpgVideosList(epgDay)
            } else {
                currentEvent = sport
                val uiModels = mutableListOf<BroadcastFlowUiModel>()
                val broadcastResult = getEpgVideosUseCase.getBroadcastFlow(
                    sport,
                    epgDay.getDate().time,
                )

                // A failed flow request is treated as an empty list and is not logged.
                when (broadcastResult) {
                    is Result.Success -> broadcastResult.data
                    is Result.Error -> emptyList()
                }.forEach { item ->
                    uiModels.add(
                        BroadcastFlowUiModel(sport, item, false),
                    )
                }

                // When no flows came back nothing is selected and the status carries an empty
                // list.
                uiModels.firstOrNull()?.isSelected = true
                // toList hands observers a snapshot, not the mutable list built above.
                _epgUiModel.value =
                    EpgUiModel(
                        EpgStatus.BySportEvent(
                            sport,
                            isEventActivated,
                            uiModels.toList(),
                        ),
                    )
            }
        }
    }

    fun setUiModel(epgDay: EpgDay) {
        // Rebuilds the by-sport model for the current sport, or the default day view once the
        // sport has been cleared.
        currentEvent?.let { setUiModel(it, epgDay) } ?: setUiModel(null, epgDay)
    }

    private fun getEpgVideosList(epgDay: EpgDay) {
        viewModelScope.launch {
            val getVideosResult = getEpgVideosUseCase.getEpgByDate(epgDay.getDate().time)
            // On error the previous list stays on screen and only a log line is written.
            if (getVideosResult is Result.Success) {
                _epgVideosList.value = getVideosResult.data
            } else if (getVideosResult is Result.Error) {
                logcat(Priority.E) { "GetEpgVideosUseCase.getEpgByDate error ${getVideosResult.throwable.asLog()}" }
            }
        }
    }

    /**
     * Narrows results only when a filter is given and a filter entry with the same sportName
     * exists; for example, a filter whose videoIdList is [a, b] keeps only videos whose siFilterId
     * is a or b. An unknown name or a null id list returns the full list.
     */
    fun getEpgVideosListByEvent(epgDay: EpgDay, sport: Sport, filter: Sport?) {
        viewModelScope.launch {
            val getOlympicsFirstSlideUseCase =
                getEpgVideosUseCase.getEpgByEvent(sport.yattaQuery, epgDay.getDate().time)
            if (getOlympicsFirstSlideUseCase is Result.Success) {
                _epgVideosList.value = getOlympicsFirstSlideUseCase.data
                    .let { videoList ->
                        filter?.run {
                            epgOlympicsFilters
                                .firstOrNull { it.sportName == this.name }?.videoIdList
                                ?.let { ids ->
                                    videoList.filter { it.siFilterId in ids }
                                }
                                ?: videoList
                        } ?: videoList
                    }
            } else {
                // Unlike the flow loader, a failure here keeps the old list.
                logcat(Priority.E) { "GetOlympicsFirstSliderUseCase error" }
            }
        }
    }

    fun getEpgVideosListByBroadcastFlow(
        epgDay: EpgDay,
        sport: Sport,
        broadcastFlow: BroadcastFlow,
    ) {
        viewModelScope.launch {
            when (val getOlympicsFirstSlide = getEpgVideosUseCase.getEpgByFlow(
                sport.yattaQuery,
                broadcastFlow.flowUrl,
                epgDay.getDate().time,
            )) {
                is Result.Success -> _epgVideosList.value = getOlympicsFirstSlide.data
                is Result.Error -> {
                    logcat(Priority.E) { "GetOlympicsFirstSliderUseCase ${getOlympicsFirstSlide.throwable.asLog()}" }
                    // Clears the list so videos from the previously shown flow are not left on
                    // screen.
                    _epgVideosList.value = emptyList()
                }
            }
        }
    }

    fun getEpgVideosListWithoutEvent(epgDay: EpgDay) {
        viewModelScope.launch {
            val getOlympicsFirstSlideUseCase =
                getEpgVideosUseCase.getEpgWithoutEvent(epgDay.getDate().time)
            if (getOlympicsFirstSlideUseCase is Result.Success) {
                // Setting an empty list first makes observers receive two values in a row: empty,
                // then the data.
                _epgVideosList.value = emptyList()
                _epgVideosList.value = getOlympicsFirstSlideUseCase.data
            } else {
                logcat(Priority.E) { "GetOlympicsFirstSliderUseCase error" }
            }
        }
    }

    private fun getEpgOlympicsFilter() {
        viewModelScope.launch {
            val getOlympicsEpgFilterUseCase = getOlympicsFilterUseCase()
            if (getOlympicsEpgFilterUseCase is Result.Success) {
                // Written asynchronously; a filtered load started before this completes sees the
                // empty default.
                epgOlympicsFilters = getOlympicsEpgFilterUseCase.data
            } else {
                logcat(Priority.E) { "getOlympicsFilterUseCase error" }
            }
        }
    }

    fun enableNotification(live: Live) {
        viewModelScope.launch {
            // The subscription result is neither checked nor exposed to the UI.
            liveSubscriptionsUseCase.subscribeToLive(live)
        }
    }

    fun disableNotification(live: Live) {
        viewModelScope.launch {
            liveSubscriptionsUseCase.unsubscribeFromLive(live)
        }
    }

    fun onEpgDayClicked(epgDayClicked: EpgDay) {
        // Clearing the old selection before setting the new one keeps exactly one day selected;
        // first throws if no day is selected or the clicked day is not in the list.
        epgDaysList.first { it.isSelected }.isSelected = false
        epgDaysList.first { it == epgDayClicked }.isSelected = true
    }
}
