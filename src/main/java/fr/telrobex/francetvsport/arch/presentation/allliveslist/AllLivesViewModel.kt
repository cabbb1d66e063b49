/*
 * Loads lives for a query and publishes them through two read-only LiveData views. loadLives
 * starts a coroutine in viewModelScope, calls GetLivesUseCase, and on Result.Success sets the list
 * before marking data as available. Any other result only sets the flag to false and leaves the
 * previous list in place.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetLivesUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class AllLivesViewModel @Inject internal constructor(
        private val getLivesUseCase: GetLivesUseCase
) : ViewModel() {

    private val _livesListData = MutableLiveData<List<Live>>()
    val livesListData: LiveData<List<Live>> get() = _livesListData

    private val _isDataAvailable = MutableLiveData<Boolean>()
    val isDataAvailable: LiveData<Boolean> get() = _isDataAvailable

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls
     * publish their results in the order they complete.
     */
    fun loadLives(yattaQuery: String) {
        viewModelScope.launch {
            val getLivesResult = getLivesUseCase.invoke(yattaQuery)
            if (getLivesResult is Result.Success) {
                // The value is set directly, which is allowed because viewModelScope runs on the
                // main dispatcher.
                _livesListData.value = getLivesResult.data
                _isDataAvailable.value = true
            } else
                _isDataAvailable.value = false
        }
    }
}
