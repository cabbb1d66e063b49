/*
 * Exposes the AT hybrid tracking permission from ManageATHybridTrackingUseCase as LiveData and
 * passes changes back to it.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp.attracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.usecases.hybridtracking.ManageATHybridTrackingUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
class AtMentionsLegalesViewModel @Inject constructor(
    private val useCase: ManageATHybridTrackingUseCase
) :
    ViewModel() {

    /**
     * asLiveData collects the use case's flow only while an observer is active.
     */
    val isATHybridTrackingAllowed: LiveData<Boolean> = useCase.isATHybridTrackingAllowed().asLiveData()

    fun updateATHybridTrackingAuthorisation(isEnabled: Boolean) {
        // Returns at once; the write runs in viewModelScope and is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            useCase.updateATHybridTrackingAuthorisation(isEnabled)
        }
    }
}
