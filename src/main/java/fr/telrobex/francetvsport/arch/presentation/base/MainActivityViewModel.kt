/*
 * Holds the main screen's data and resolves where a tapped sport link should navigate.
 * Construction launches four coroutines in viewModelScope that fill the thematics list, the
 * sports-of-the-moment list, the big-events list and the event-tab LiveData from use cases.
 * getSportNavigationDirection reads those lists as they are when it is called, so a lookup made
 * before a load finishes falls through to later checks. It tries big events first, then thematics,
 * then builds a default sport model. Drawer navigation comes from the delegated
 * DrawerNavigationManagerImpl.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.getDataOrNull
import fr.telrobex.francetvsport.arch.domain.entities.EventTabConfiguration
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.cmp.AppIsReadyToShowCmpUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.cmp.ShowCmpIsReadyUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventsListUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllThematicsAndSubThematicsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetEventsTabStateUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportEventUiModel
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel
import fr.telrobex.francetvsport.arch.presentation.util.DrawerNavigationManager
import fr.telrobex.francetvsport.arch.presentation.util.DrawerNavigationManagerImpl
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each instance gets its own DrawerNavigationManagerImpl through delegation, so drawer state is
 * not shared between view models.
 */
@OpenForTesting
class MainActivityViewModel(
    private val showCmpIsReadyUseCase: ShowCmpIsReadyUseCase,
    private val appIsReadyToShowCmpUseCase: AppIsReadyToShowCmpUseCase,
    private val getAllSportsThematicsUseCase: GetAllThematicsAndSubThematicsUseCase,
    private val getSportsOfTheMomentUseCase: GetSportsOfTheMomentUseCase,
    private val getEventsTabStateUseCase: GetEventsTabStateUseCase,
    private val getEventsListUseCase: GetEventsListUseCase
) : ViewModel(), DrawerNavigationManager by DrawerNavigationManagerImpl() {

    /**
     * Stays empty until the thematics use case returns Success with non-null data;
     * getHomeSportDirectionOrNull searches it.
     */
    private val allSportThematics = mutableListOf<Sport>()

    /**
     * Each Success emission appends to this list, which is then published through _currentEvents.
     */
    internal val sportsOfTheMoment = mutableListOf<Sport>()
    internal val bigEvents = mutableListOf<SportEvent>()
    /**
     * Null until the tab-state flow emits data; shouldRedirectToEventTab reads a null value as
     * false.
     */
    internal val _shouldShowEventTab = MutableLiveData<EventTabConfiguration>()
    val shouldShowEventTab: LiveData<EventTabConfiguration> = _shouldShowEventTab
    internal val _currentEvents = MutableLiveData<List<Sport>>()
    val currentEvents: LiveData<List<Sport>> = _currentEvents
    /**
     * Each launch runs its own coroutine, so the four results can arrive in any order.
     */
    init {
        initAllSportsThematics()
        initAllSportsOfTheMoment()
        initBigEventsList()
        initNavTab()
    }

    private fun initAllSportsThematics() {
        viewModelScope.launch {
            // A one-shot call rather than a flow; any non-Success result leaves the list empty.
            getAllSportsThematicsUseCase.invoke().let { result ->
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            allSportThematics.addAll(result.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initAllSportsOfTheMoment() {
        viewModelScope.launch {
            getSportsOfTheMomentUseCase.invoke()
                .catch {
                    Timber.e("MainActivityViewModel error.$it")

                }.collect { result ->
                    when (result) {
                        is Result.Success -> {
                            result.data?.let {
                                sportsOfTheMoment.addAll(it.sportsOfTheMoment)
                                // Assigns the mutable list object itself, not a copy, so observers
                                // see the same instance the view model appends to.
                                _currentEvents.value = sportsOfTheMoment
                            }
                        }
                        else -> {}
                    }
                }
        }
    }


    private fun initBigEventsList() {
        viewModelScope.launch {
            // Non-success results and null data add nothing, and null entries are dropped before
            // appending.
            getEventsListUseCase.invoke().collect { result ->
                bigEvents.addAll(result.getDataOrNull()?.filterNotNull() ?: listOf())
            }
        }
    }

     private fun initNavTab() {
        viewModelScope.launch {
            // Only non-null data replaces the current value; otherwise the previous configuration
            // stays.
            getEventsTabStateUseCase.invoke().collect { tabState ->
                tabState.getDataOrNull()?.let { value ->
                    _shouldShowEventTab.value = value
                }
            }
        }
    }

    /**
     * Passes the use case's flow through unchanged; collecting it is left to the caller.
     */
    fun isCmpIsReady(): Flow<EventBus.Event> = showCmpIsReadyUseCase.invoke()

    fun getAppIsReadyToShowCmp(): Flow<EventBus.Event> = appIsReadyToShowCmpUseCase.invoke()

    fun getSportNavigationDirection(
        urlComplete: String,
        isByName: Boolean,
        isByYattaUrl: Boolean,
        sportName: String = ""
    ): SportNavigationDirection {
        // The elvis chain sets the priority. A URL that matches both a big event and a thematic
        // yields the big-event direction, and the default branch is reached only when neither list
        // matches.
        return getTapEventOrBigEventDirectionOrNull(urlComplete, isByName, isByYattaUrl, sportName)
            ?: getHomeSportDirectionOrNull(urlComplete, isByName, isByYattaUrl, sportName)
            ?: getDefaultDirection(urlComplete, isByYattaUrl, sportName)
    }
    private fun getTapEventOrBigEventDirectionOrNull(
        urlComplete: String,
        isByName: Boolean,
        isByYattaUrl: Boolean,
        sportName: String
    ): SportNavigationDirection? {
        val bigEvent = bigEvents.firstOrNull {
            // && binds tighter than ||. With isByName true and sportName "Rugby", an event named
            // "Rugby" matches whatever the URL is. With isByName false, only the URL check counts.
            !isByName && it.isUrlCompleteEitherYattaQueryOrPicQuery(urlComplete, isByYattaUrl) || isByName && it.name == sportName
        } ?: return null

        val bigEventTransform = bigEvent.toSportEventUiModel()
        // The tap-event destination needs both the event's own flag and the loaded tab
        // configuration; otherwise the big-event screen is used.
        return if (shouldRedirectToEventTab(bigEvent)) {
            SportNavigationDirection.ShouldOpenInTapEventFragment(bigEventTransform)
        } else {
            SportNavigationDirection.ShouldOpenInBigEventFragment(bigEventTransform)
        }
    }
    /**
     * Example: an event flagged for redirect while the tab configuration has not loaded gives true
     * && (null ?: false), so the result is false.
     */
    private fun shouldRedirectToEventTab(sportEvent: SportEvent) = sportEvent.shouldRedirectToEventTab && _shouldShowEventTab.value?.shouldDisplayEventTab ?: false
    private fun getHomeSportDirectionOrNull(
        urlComplete: String,
        isByName: Boolean,
        isByYattaUrl: Boolean,
        sportName: String
    ): SportNavigationDirection? {
        // Uses the same match rule as the big-event lookup, applied to the thematics list.
        val sportDestination =
            allSportThematics.firstOrNull { (!isByName && it.isUrlCompleteEitherYattaQueryOrPicQuery(urlComplete, isByYattaUrl)
                    || isByName && it.name == sportName) } ?: return null
        return SportNavigationDirection.ShouldOpenInHomeSportFragment(sportDestination.toSportUiModel())
    }

    /**
     * Always returns a direction, so getSportNavigationDirection never yields null. urlComplete
     * becomes yattaQuery when isByYattaUrl is true and picQuery otherwise, even for name-based
     * lookups.
     */
    private fun getDefaultDirection(
        urlComplete: String,
        isByYattaUrl: Boolean,
        sportName: String = ""
    ): SportNavigationDirection {
        //TODO check si nous avons le catId
        val defaultSport = if (isByYattaUrl) SportUiModelType.SportUiModel(name = sportName, yattaQuery = urlComplete)
        else SportUiModelType.SportUiModel(name = sportName, picQuery = urlComplete)
        return SportNavigationDirection.ShouldOpenInHomeSportFragment(defaultSport)
    }

}
