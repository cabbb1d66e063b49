/*
 * Loads the Olympic sports for a key through the use case inside viewModelScope and publishes them
 * through read-only LiveData. A successful result replaces the list. Any other result is only
 * logged, so observers keep the previous list.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetAllOlympicsSportsUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class OlympicsHubViewModel(
    private val getAllOlympicsSportsUseCase: GetAllOlympicsSportsUseCase
) : ViewModel() {

    private val _sports = MutableLiveData<List<Sport>>()
    val sports: LiveData<List<Sport>> = _sports

    fun loadSports(key: String) {
        viewModelScope.launch {
            val result = getAllOlympicsSportsUseCase(key)

            if (result is Result.Success) {
                // Setting value directly needs the main thread, which viewModelScope uses by
                // default.
                _sports.value = result.data
            } else {
                Timber.e("GetOlympicsTopSportsUseCase error")
            }
        }
    }
}
