/*
 * Holds the slider clips shown for a filter and reloads them from GetAllSlidersUseCase. Callers
 * push a filter through loadSliders into filterFlow, a collector runs load for each new distinct
 * filter, and load writes successful results into slidersList. A second collector reruns load with
 * the latest filter on each bookmark update after the first.
 */
package fr.telrobex.francetvsport.arch.presentation.sliderlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllSlidersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SliderListViewModel internal constructor(
    internal val getAllSlidersUseCase: GetAllSlidersUseCase,
    sauvegardesUseCase: SauvegardesUseCase,
    coroutineDispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {
    private val _slidersList = MutableStateFlow<List<SliderClip>>(listOf())
    val slidersList: StateFlow<List<SliderClip>> = _slidersList.asStateFlow()
    /**
     * Replay of 1 keeps the latest filter so the bookmark collector's first() can read it; until
     * loadSliders has emitted a filter, that first() suspends.
     */
    private val filterFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 0)

    init {
        // Reload with the last filter whenever bookmarks change (skipping the initial emission)
        sauvegardesUseCase.getAllBookmarkedVideosSortByDescCreatedAtAsFlow()
            .drop(1)
            .onEach { load(filterFlow.first()) }
            .launchIn(coroutineDispatcherProvider.provideViewModelScope(this))

        filterFlow
            .distinctUntilChanged()
            .map { load(it) }
            .launchIn(coroutineDispatcherProvider.provideViewModelScope(this))

    }

    /**
     * Passing the same filter twice in a row loads only once, because distinctUntilChanged drops
     * the repeat.
     */
    fun loadSliders(filter: String) {
        viewModelScope.launch {
            filterFlow.emit(filter)
        }
    }

    /**
     * On failure slidersList keeps its previous value and only a log line is written.
     */
    private suspend fun load(filter: String) {
        when (val result = getAllSlidersUseCase.invoke(filter)) {
            is Result.Success -> _slidersList.value = result.data
            else -> Timber.d("GetAllSlidersUseCase error")
        }

    }
}
