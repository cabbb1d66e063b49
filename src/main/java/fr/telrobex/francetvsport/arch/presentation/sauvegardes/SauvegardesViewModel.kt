/*
 * ViewModel for the saved-content screen that holds bookmarked articles and videos, per-item
 * bookmark flags and one-shot navigation events. Each public method starts a coroutine in
 * viewModelScope that calls SauvegardesUseCase and writes the result into a private mutable flow,
 * which is exposed read-only. Saving or deleting a bookmark does not refresh the lists, so
 * loadContent must be called again to see the change.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.getDataOrNull
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SauvegardesViewModel @Inject constructor(
    private val sauvegardesUseCase: SauvegardesUseCase,
) : ViewModel() {

    /**
     * Plain field rather than a flow, so changing it notifies no observer; it lives as long as the
     * ViewModel and starts on ARTICLES.
     */
    var selectedTab: SelectedTab = SelectedTab.ARTICLES

    /**
     * Articles and videos load one after the other in the same coroutine; when getDataOrNull
     * yields null, the previous list stays in place.
     */
    fun loadContent() {
        viewModelScope.launch {
            getDataOrNull(sauvegardesUseCase.getBookmarkedArticles())?.let {
                _allBookedArticles.value = it
            }

            getDataOrNull(sauvegardesUseCase.getBookmarkedVideos())?.let {
                _allBookedVideo.value = it
            }
        }
    }

    /**
     * Returns the launched Job, which callers may ignore.
     */
    fun saveBookmarkedArticle(article: Article) = viewModelScope.launch {
        sauvegardesUseCase.saveBookmarkedArticle(article)
    }

    fun deleteBookmarkedArticle(article: Article) = viewModelScope.launch {
        sauvegardesUseCase.deleteBookmarkedArticle(article)
    }

    fun saveBookmarkedVideo(video: VideoDetail) = viewModelScope.launch {
        sauvegardesUseCase.saveBookmarkedVideo(video)
    }

    fun deleteBookmarkedVideo(video: VideoDetail) = viewModelScope.launch {
        sauvegardesUseCase.deleteBookmarkedVideo(video)
    }

    /**
     * The flag is shared by every id and stays false until the lookup finishes, so the last lookup
     * to complete wins.
     */
    fun loadBookmarkedArticle(id: Int) {
        viewModelScope.launch {
            _isBookmarkedArticle.value = sauvegardesUseCase.isBookmarkedArticle(id)
        }
    }

    fun loadBookmarkedVideo(id: String) {
        viewModelScope.launch {
            _isBookmarkedVideo.value = sauvegardesUseCase.isBookmarkedVideo(id)
        }
    }

    /**
     * Callers need not suspend here because the emit runs inside the launched coroutine.
     */
    fun setBookmarkedDestination(bookmarkedDestination: BookmarkedDestination) {
        viewModelScope.launch {
            _bookmarkedDestination.emit(bookmarkedDestination)
        }
    }

    sealed class BookmarkedDestination {
        data class ArticleDetailScreen(val article: Article): BookmarkedDestination()
        data class VideoDetailScreen(val videoDetail: VideoDetail): BookmarkedDestination()
    }

    /**
     * These properties are declared after the methods but are set up at construction, before any
     * method can run.
     */
    private val _isBookmarkedArticle = MutableStateFlow(false)
    val isBookmarkedArticle: StateFlow<Boolean> = _isBookmarkedArticle

    private val _isBookmarkedVideo = MutableStateFlow(false)
    val isBookmarkedVideo: StateFlow<Boolean> = _isBookmarkedVideo

    private val _allBookedArticles = MutableStateFlow(listOf<Article>())
    val allBookedArticles: StateFlow<List<Article>> = _allBookedArticles

    private val _allBookedVideo = MutableStateFlow(listOf<VideoDetail>())
    val allBookedVideo: StateFlow<List<VideoDetail>> = _allBookedVideo

    /**
     * A MutableSharedFlow built with no replay and no buffer makes emit wait until current
     * collectors receive the event, and drops the event when nobody is collecting.
     */
    private val _bookmarkedDestination = MutableSharedFlow<BookmarkedDestination>()
    val bookmarkedDestination: SharedFlow<BookmarkedDestination> = _bookmarkedDestination

    enum class SelectedTab { ARTICLES, VIDEOS }
}
