/*
 * Loads the terms of use through GetCguAsHtmlUseCase and exposes the HTML as read-only LiveData.
 * Each call to loadCguFullText starts a coroutine in viewModelScope, which ends when the view
 * model is cleared.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetCguAsHtmlUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlin.time.measureTimedValue

import kotlinx.coroutines.launch

import timber.log.Timber

@OpenForTesting
class CguViewModel @Inject constructor(private val useCase: GetCguAsHtmlUseCase) : ViewModel() {

    private val _cguFullText = MutableLiveData<String>()
    val cguFullText: LiveData<String> = _cguFullText

    fun loadCguFullText() {
        viewModelScope.launch {
            // The timing wraps only the read of fullHtml, so the logged duration leaves out the
            // time taken by the use case call.
            useCase().also { cgu ->
                measureTimedValue {
                    cgu.fullHtml
                }.also {
                    // Setting value directly relies on viewModelScope running on the main
                    // dispatcher.
                    _cguFullText.value = it.value
                    Timber.d("CGU took " + it.duration)
                }
            }
        }
    }
}
