/*
 * Loads the thematics results for a screen and exposes them, together with the user's current
 * thematic selection, as LiveData. loadContent first republishes the last page state (or Loading),
 * then runs the use case as a flow and maps each result to a page state on the IO dispatcher. It
 * collects every state and posts only the last one. The UI model conversion reads
 * oldNonPrioritizedThematicUiModelList, so updateThematicsResultUiModel must be called before a
 * reload for the new list to take effect. Selection updates set LiveData values directly, so they
 * belong on the main thread.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.asFlow
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllThematicsListUseCase
import fr.telrobex.francetvsport.arch.presentation.util.MutableLiveDataExt
import fr.telrobex.francetvsport.arch.presentation.util.PageState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import timber.log.Timber

class ResultsViewModel(
    private val useCase: GetAllThematicsListUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    /**
     * Passed to toThematicsResultUiModel on every load; stays null until
     * updateThematicsResultUiModel sets it.
     */
    var oldNonPrioritizedThematicUiModelList: List<NonPrioritizedThematicUiModel>? = null

    private val _currentThematicSelection = MutableLiveData<ThematicSelection>()
    val currentThematicSelection: LiveData<ThematicSelection> = _currentThematicSelection

    private val _resultsPageState = MutableLiveData<PageState<ResultsPageContent>>()
    val resultsPageState: LiveData<PageState<ResultsPageContent>> = _resultsPageState

    /**
     * Logs any exception that escapes the launched coroutine instead of letting it crash the app;
     * the page state then stays at the value set before launch.
     */
    private val context = CoroutineExceptionHandler { context, exception ->
        Timber.e("error=> $exception in=> $context ")
    }

    fun loadContent() {
        // Keeps the previous content on screen during a reload; only the very first load shows
        // Loading.
        _resultsPageState.value = getLastPageState()
        viewModelScope.launch(context + CoroutineName("ResultsViewModel")) {
            useCase()
                .asFlow()
                .map { result ->
                    val data = when (result) {
                        is Result.Success -> {
                            // A failing conversion becomes an Error result, so it is judged by
                            // isAllContentError below rather than ending the flow.
                            try {
                                Result.Success(
                                    result.data.toThematicsResultUiModel(
                                        oldNonPrioritizedThematicUiModelList
                                    )
                                )
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Result.Error(e)
                            }
                        }
                        is Result.Error -> result
                    }

                    val content = ResultsPageContent(data)
                    // The page becomes Error only when the content as a whole counts as failed;
                    // otherwise the content is shown.
                    if (content.isAllContentError()) {
                        PageState.Error
                    } else {
                        PageState.Content(content)
                    }
                }
                .flowOn(dispatcherProvider.provideDispatcherIO())
                .distinctUntilChanged()
                .onEach { Timber.d("onEach $it") }
                .catch {
                    // Exceptions from upstream, including the map running on the IO dispatcher,
                    // end the flow with one final Error state.
                    Timber.e("catch $it")
                    emit(PageState.Error)
                }
                .onCompletion { Timber.d("onCompletion") }
                .toList().also { list ->
                    when (list.last()) {
                        is PageState.Error -> Timber.d("collectLatest error")
                        is PageState.Loading -> Timber.d("collectLatest loading")
                        is PageState.Content -> Timber.d("collectLatest success")
                    }
                    // Only the last collected state reaches the UI; earlier states from a
                    // multi-emission flow are dropped.
                    with(MutableLiveDataExt) {
                        _resultsPageState.postValueIfChanged(list.last())
                    }
                }
        }
    }

    fun updateCurrentThematicSelection(thematicSelection: ThematicSelection) {
        _currentThematicSelection.value = thematicSelection
    }

    fun updateThematicsResultUiModel(newList: List<NonPrioritizedThematicUiModel>) {
        oldNonPrioritizedThematicUiModelList = newList
    }

    /**
     * Does nothing while no selection is set; position must be a valid index into resultPageList,
     * or the lookup throws.
     */
    fun updateCurrentThematicSelectionPosition(position: Int) {
        _currentThematicSelection.value?.apply {
            copy(
                currentSelectedPage = resultPageList[position]
            ).let {
                updateCurrentThematicSelection(
                    it.copy(currentSelectedPage = it.resultPageList[position])
                )
            }
        }
    }

    /**
     * Falls back to Loading when nothing has been published yet.
     */
    private fun getLastPageState(): PageState<ResultsPageContent> {
        return (resultsPageState.value ?: PageState.Loading)
    }
}
