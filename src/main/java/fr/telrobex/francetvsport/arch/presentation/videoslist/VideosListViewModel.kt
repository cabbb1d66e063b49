/*
 * Exposes pages of replays for a query. getVideos runs the use case, caches its paging stream and
 * pushes each PagingData into a state flow that the UI reads through videos.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllVideosUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VideosListViewModel @Inject internal constructor(
    private val getVideosUseCase: GetAllVideosUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    /**
     * Starts empty, so collectors see no items until the first getVideos call emits.
     */
    private val _videos = MutableStateFlow<PagingData<Replay>>(PagingData.empty())
    val videos: Flow<PagingData<Replay>> = _videos.asStateFlow()

    private var videosJob: Job? = null

    /**
     * Each call collects the paged result into _videos. cachedIn ties the page cache to a job in the
     * view model scope, so loaded pages survive configuration changes.
     */
    fun getVideos(yattaQuery: String) {
        // Cancelling the previous job stops its collection and its cache, so an earlier query
        // cannot overwrite newer results.
        videosJob?.cancel()
        videosJob = coroutineDispatcherProvider.provideViewModelScope(this).launch {
            // The cache scope is this launched job rather than the whole view model, so the cache
            // ends with the next call.
            getVideosUseCase.invoke(yattaQuery)
                .cachedIn(this)
                .onEach {
                    _videos.value = it
                }
                .launchIn(this)
        }
    }
}
