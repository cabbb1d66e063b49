/*
 * Holds the sports list and the committed filter sport for the filter screen, plus tempFilter, the
 * staged choice that screen writes before saving. The list is fetched through the use case at most
 * until it loads successfully.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetSportsForEpgUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import kotlinx.coroutines.launch

import timber.log.Timber

@OpenForTesting
class OlympicsFilterViewModel(
    private val getSportsForEpgUseCase: GetSportsForEpgUseCase
) : ViewModel() {

    var shouldRestoreBottomSheetAfterRotationFilter : Boolean = false
    var tempFilter : Sport? = null

    private val _sports = MutableLiveData<List<Sport>>()
    val sports : LiveData<List<Sport>> = _sports

    private val _currentFilter = MutableLiveData<Sport>()
    val currentFilter : MutableLiveData<Sport> = _currentFilter

    fun loadSports() {
        // It fetches only while the list is null or empty. After a success, further calls do
        // nothing, but after a failure the list stays empty, so the next call tries again.
        if (_sports.value.isNullOrEmpty()) {
            viewModelScope.launch {
                when (val result = getSportsForEpgUseCase()) {
                    is Result.Success -> {
                        // viewModelScope runs on the main dispatcher, so assigning value directly
                        // here is allowed.
                        _sports.value = result.data
                    }
                    else -> {
                        // Any result other than Success is only logged, and sports keeps its
                        // previous value.
                        Timber.e("GetOlympicsTopSportsUseCase error")
                    }
                }
            }
        }
    }

    fun disableFilter() {
        // A null value means no filter is applied.
        _currentFilter.value = null
    }

    fun enableFilter(sport : Sport) {
        _currentFilter.value = sport
    }
}
