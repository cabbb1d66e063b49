/*
 * Holds the list of mixed sliders for a screen and exposes it as a read-only StateFlow. On
 * creation it launches one coroutine in the scope given by the dispatcher provider. That coroutine
 * collects the use case's flow with the upstream work on the IO dispatcher and republishes each
 * list it receives. Observers read an empty list until the first emission.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.lifecycle.ViewModel

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MixedSliderListViewModel @Inject internal constructor(
    private val useCase: GetMixedSliderUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    private val _sliderList = MutableStateFlow<List<Slider>>(listOf())
    val sliderList: StateFlow<List<Slider>> = _sliderList.asStateFlow()

    init {
        coroutineDispatcherProvider
            .provideViewModelScope(this)
            .launch {
                loadAll()
                    .flowOn(coroutineDispatcherProvider.provideDispatcherIO())
                    .collectLatest {
                        _sliderList.value = it
                    }

            }
    }

    private fun loadAll() : Flow<List<Slider>> {
        return useCase.all()
    }
}
