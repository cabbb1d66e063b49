/*
 * Loads the legal-notices HTML from a use case and publishes it as read-only LiveData. Each call
 * starts a coroutine that fetches, stores and logs.
 */
package fr.telrobex.francetvsport.arch.presentation.mentionslegales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetMentionsLegalesHtmlUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import kotlin.time.measureTimedValue
import kotlinx.coroutines.launch
import timber.log.Timber

@OpenForTesting
class MentionsLegalesViewModel (private val useCase: GetMentionsLegalesHtmlUseCase) : ViewModel() {

    private val _mentionLegalesFullText = MutableLiveData<String>()
    val mentionLegalesFullText = _mentionLegalesFullText as LiveData<String>

    fun loadMentionsLegalesFullText(){
        // Each call launches a new coroutine, which is cancelled when the view model is cleared.
        // Overlapping calls can run at the same time, and the last one to finish sets the value.
        viewModelScope.launch {
            val mentionsLegales = useCase.invoke()
            // Only the property read is timed, not the use-case call above, so the logged time
            // excludes the fetch.
            val (mentionslegalesHtml, time) = measureTimedValue { mentionsLegales.mentionsLegalesFullHtml }
            _mentionLegalesFullText.value = mentionslegalesHtml
            Timber.d("mentions legales took $time")
        }
    }


}
