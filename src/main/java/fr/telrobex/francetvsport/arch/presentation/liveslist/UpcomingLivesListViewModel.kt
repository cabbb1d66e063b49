/*
 * Loads the upcoming lives calendar through a use case, publishes it for the UI, and forwards
 * subscribe and unsubscribe requests for single lives. loadUpcomingLives sets dataLoading to true
 * and runs the use case in viewModelScope. On success it stores showBloc in a plain field and
 * posts comingLives. dataLoading then returns to false after either branch.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetUpcomingLivesUpcomingLivesListUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpcomingLivesListViewModel @Inject constructor(
    private val getUpcomingLivesUseCase: GetUpcomingLivesUpcomingLivesListUseCase,
    private val liveSubscriptionsUseCase: LiveSubscriptionsUseCase
) : ViewModel() {
    var upcomingCalendarShowBloc = false

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _upcomingLivesLiveData = MutableLiveData<List<ComingLive>>()
    val upcomingLivesLiveData: LiveData<List<ComingLive>> = _upcomingLivesLiveData

    fun loadUpcomingLives() {
        _dataLoading.value = true
        viewModelScope.launch {
            // On Result.Error nothing is published, so observers keep whatever list they last
            // received and only the loading flag changes.
            when (val result = getUpcomingLivesUseCase()) {
                is Result.Success -> {
                    result.data.let {
                        // This is set before the list value, so an observer of
                        // upcomingLivesLiveData already sees the matching flag when it runs.
                        upcomingCalendarShowBloc = it.showBloc
                        _upcomingLivesLiveData.value = it.comingLives
                    }
                }
                is Result.Error -> {}
            }
            _dataLoading.value = false
        }
    }

    /**
     * The launched job is not kept or observed, so the caller gets no result or confirmation from
     * this call.
     */
    fun enableNotification(live: Live) {
        viewModelScope.launch {
            liveSubscriptionsUseCase.subscribeToLive(live)
        }
    }

    fun disableNotification(live: Live) {
        viewModelScope.launch {
            liveSubscriptionsUseCase.unsubscribeFromLive(live)
        }
    }
}
