/*
 * Exposes the user's subscribed upcoming lives to observers and forwards notification toggles to
 * the subscription use case. loadUpcomingLives fetches in viewModelScope and publishes only a
 * successful result; a failure leaves the previous list in place. Notification toggles launch
 * separately and do not reload the list.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.account.GetSubscribedUpcomingLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import kotlinx.coroutines.launch

class PersonalUpcomingLivesViewModel(
    private val getSubscribedUpcomingLivesUseCase: GetSubscribedUpcomingLivesUseCase,
    private val liveSubscriptionsUseCase: LiveSubscriptionsUseCase,
) : ViewModel() {

    /**
     * Read-only view of the backing MutableLiveData, so only this class can publish lists.
     */
    val upcomingLivesLiveData: LiveData<List<ComingLive>>
        get() = _upcomingLivesLiveData

    private val _upcomingLivesLiveData: MutableLiveData<List<ComingLive>> = MutableLiveData()

    fun loadUpcomingLives() {
        viewModelScope.launch {
            val result = getSubscribedUpcomingLivesUseCase()
            if (result is Result.Success) {
                // Assigning value directly is fine because viewModelScope runs on the main
                // dispatcher.
                _upcomingLivesLiveData.value = result.data.comingLives
            }
        }
    }

    fun enableNotification(live: Live) {
        viewModelScope.launch {
            // The use case's outcome is not observed here.
            liveSubscriptionsUseCase.subscribeToLive(live)
        }
    }

    fun disableNotification(live: Live) {
        viewModelScope.launch {
            liveSubscriptionsUseCase.unsubscribeFromLive(live)
        }
    }
}
