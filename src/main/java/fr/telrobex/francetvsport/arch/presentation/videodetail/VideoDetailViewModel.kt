/*
 * Loads a video's detail and its related lives, replays and clips through use cases, and exposes
 * each as LiveData for the screen to observe. Each loader runs in viewModelScope, so its work is
 * cancelled when the ViewModel is cleared. Only a successful Result updates the matching LiveData;
 * any other result leaves the previous value in place. The related-content loaders need a
 * VideoDetail, such as the one videoDetail emits.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedClipsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedReplaysUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetVideoDetailUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.ProvidePublicIdUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.ProvideUserAdvertisingIdUseCase

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoDetailViewModel(
    private val useCase: GetVideoDetailUseCase,
    private val getRelatedLivesUseCase: GetRelatedLivesUseCase,
    private val getRelatedReplaysUseCase: GetRelatedReplaysUseCase,
    private val getRelatedClipsUseCase: GetRelatedClipsUseCase,
    provideUserAdvertisingIdUseCase: ProvideUserAdvertisingIdUseCase,
    providePublicIdUseCase: ProvidePublicIdUseCase,
) : ViewModel() {

    /**
     * Has no value until the first successful getVideoDetail call completes.
     */
    private val _videoDetail = MutableLiveData<VideoDetail?>()
    val videoDetail: LiveData<VideoDetail?> = _videoDetail

    private val _relatedLives = MutableLiveData<List<Live>>()
    val relatedLives: LiveData<List<Live>> = _relatedLives

    private val _relatedReplays = MutableLiveData<List<Replay>>()
    val relatedReplays: LiveData<List<Replay>> = _relatedReplays

    private val _relatedClips = MutableLiveData<List<Replay>>()
    val relatedClips: LiveData<List<Replay>> = _relatedClips

    /**
     * Starts false, so the live section title stays hidden until a related-lives load succeeds
     * with at least one item.
     */
    private val _showLiveTitle = MutableLiveData(false)
    val shouldShowLiveTitle: LiveData<Boolean> = _showLiveTitle

    /**
     * Both ids are obtained once, at construction, as StateFlows whose current value may be null.
     */
    val userAdvertisingId: StateFlow<String?> = provideUserAdvertisingIdUseCase()
    val publicId: StateFlow<String?> = providePublicIdUseCase()

    /**
     * Each call launches its own coroutine. If calls overlap, whichever succeeds last sets the
     * value.
     */
    fun getVideoDetail(videoId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be assigned
            // directly instead of through postValue.
            when (val result = useCase(videoId)) {
                is Result.Success -> _videoDetail.value = result.data.videoDetail
                else -> Unit
            }
        }
    }

    fun getLiveRelatedContent(video: VideoDetail) {
        viewModelScope.launch {
            when (val result = getRelatedLivesUseCase(video)) {
                is Result.Success -> {
                    _relatedLives.value = result.data
                    // An empty result still replaces the list and sets the title flag to false.
                    // For example, zero lives gives an empty list and a hidden title.
                    _showLiveTitle.value = !result.data.isEmpty()
                }
                else -> Unit
            }
        }
    }

    fun getReplayRelatedContent(video: VideoDetail) {
        viewModelScope.launch {
            when (val result = getRelatedReplaysUseCase(video)) {
                is Result.Success -> _relatedReplays.value = result.data
                else -> Unit
            }
        }
    }

    /**
     * Clips share the Replay type with related replays but have their own LiveData, so each list
     * updates independently.
     */
    fun getClipRelatedContent(video: VideoDetail) {
        viewModelScope.launch {
            when (val result = getRelatedClipsUseCase(video)) {
                is Result.Success -> _relatedClips.value = result.data
                else -> Unit
            }
        }
    }
}
