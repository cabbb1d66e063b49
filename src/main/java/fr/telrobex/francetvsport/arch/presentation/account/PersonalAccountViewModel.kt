/*
 * Publishes the result of the upcoming-lives use case as a PersonalLivesUIModel through read-only
 * LiveData, and passes notification toggles for a Live to the subscriptions use case. Each call
 * starts its own coroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.account.GetTwoSubscribedUpcomingLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import kotlinx.coroutines.launch

class PersonalAccountViewModel(private val getTwoSubscribedUpcomingLivesUseCase: GetTwoSubscribedUpcomingLivesUseCase,
                               private val liveSubscriptionsUseCase: LiveSubscriptionsUseCase
) : ViewModel() {

    /**
     * Only this class writes the mutable holder, and the public property exposes it as read-only.
     */
    private val _personalLivesUIModelLiveData: MutableLiveData<PersonalLivesUIModel> = MutableLiveData()
    val personalLivesUIModelLiveData: LiveData<PersonalLivesUIModel> = _personalLivesUIModelLiveData

    fun loadUpcomingLives() {
        viewModelScope.launch {
            val result = getTwoSubscribedUpcomingLivesUseCase.invoke()
            // A non-success result leaves the LiveData unchanged, so observers keep their previous
            // value or get none; setValue works here because viewModelScope runs on the main
            // thread.
            if (result is Result.Success) {
                _personalLivesUIModelLiveData.setValue(PersonalLivesUIModel(result.data.comingLives, result.data.showBloc, result.data.showPlusButton))
            }
        }
    }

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
