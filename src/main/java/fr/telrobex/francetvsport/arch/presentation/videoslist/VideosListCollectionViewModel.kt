/*
 * Loads the clips of one collection and exposes them as a flow. getAllClipsByCollectionId starts a
 * coroutine in viewModelScope that collects the use case's flow and writes each emitted list into
 * a state flow, which observers read through clips.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllClipsForCollectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VideosListCollectionViewModel @Inject internal constructor(
    private val getAllClipsForCollectionUseCase: GetAllClipsForCollectionUseCase
) : ViewModel() {

    /**
     * Starts as an empty list, so observers see an empty list before the first emission. If the
     * flow fails, the value stays at the last list it emitted.
     */
    private val _clips = MutableStateFlow<List<Clip>>(emptyList())
    /**
     * Upcast to a read-only Flow so callers cannot assign values, but it is still the same state
     * flow, so a new collector gets the latest list at once.
     */
    val clips = _clips as Flow<List<Clip>>

    /**
     * Each call launches its own collection without cancelling earlier ones, so two calls can both
     * write to _clips.
     */
    fun getAllClipsByCollectionId(collectionId : String){
        viewModelScope.launch {
            getAllClipsForCollectionUseCase.invoke(collectionId)
                // Errors are logged against the flow collector and the flow simply ends
                .catch { e -> with(TimberLogHelper) { this@catch.logcat(Priority.E) { e.asLog() } } }
                .collect { items -> _clips.value = items
                }
        }
    }

}
