/*
 * Holds the paged articles for a search query in a state flow that the screen collects. Each
 * loadArticles call cancels the previous load job and starts a new one in the scope the dispatcher
 * provider returns. That job runs the use case and copies every PagingData it emits into the flow.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetArticlesPagedListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class ArticlesListViewModel(
    private val getArticlesPagedListUseCase: GetArticlesPagedListUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    /**
     * Starts as empty paging data, so a collector gets a list with no pages before the first load.
     */
    private val _articlePagingDatFlow =
        MutableStateFlow<PagingData<Article>>(value = PagingData.empty())
    public val articlePagingDatFlow: StateFlow<PagingData<Article>> = _articlePagingDatFlow

    /**
     * Null until the first load. Cancelling it stops both the cached paging flow and its
     * collector, since both run inside this job.
     */
    private var articlesJob: Job? = null

    public fun loadArticles(picQuery: String) {
        articlesJob?.cancel()
        articlesJob = coroutineDispatcherProvider.provideViewModelScope(this).launch {
            // cachedIn keeps the loaded pages in a job of the view model scope, so a recollecting
            // screen reuses them instead of restarting the load; the next call replaces the job.
            getArticlesPagedListUseCase(picQuery)
                .cachedIn(scope = this)
                .onEach { articles -> _articlePagingDatFlow.value = articles }
                .launchIn(this)
        }

    }
}
