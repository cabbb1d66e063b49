/*
 * Loads the home screen and exposes its state as flows. loadFourBlocsData joins five use-case
 * flows into one PageState and stores the final value in homePageState; loadUserShortcuts fills
 * the favorite-sport shortcut list. loadAllContent runs both in that order in viewModelScope, and
 * the init block reruns only the page load whenever the bookmark flow emits after its first value.
 * Onboarding results are mapped to OnBoardingState, and the onboarding and notification-consent
 * choices are written through their use cases.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.asFlow
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UpdateUserNotificationConsentUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingBookmarkAsShowedUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingPushAsShowedUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.ShowOnBoardingUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetHomeRecommendedLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel
import fr.telrobex.francetvsport.arch.presentation.util.FlowExt
import fr.telrobex.francetvsport.arch.presentation.util.PageState
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

import timber.log.Timber

private const val DEFAULT_PIC_QUERY: String = "sports"

@OpenForTesting
class HomeViewModel @Inject internal constructor(
    private val getSportsOfTheMomentUseCase: GetSportsOfTheMomentUseCase,
    private val getHomeRecommendedLivesUseCase: GetHomeRecommendedLivesUseCase,
    private val getMixedSliderUseCase: GetMixedSliderUseCase,
    private val getMeaSliderUseCase: GetMeaSliderUseCase,
    private val getHomeSportArticlesUseCase: GetHomeSportArticlesUseCase,
    private val favoritesSportUseCase: FavoriteSportUseCase,
    showOnBoardingUseCase: ShowOnBoardingUseCase,
    private val setOnBoardingPushAsShowedUseCase: SetOnBoardingPushAsShowedUseCase,
    private val setOnBoardingBookmarkAsShowedUseCase: SetOnBoardingBookmarkAsShowedUseCase,
    private val setOnBoardingUseCase: SetOnBoardingUseCase,
    private val updateUserNotificationConsentUseCase: UpdateUserNotificationConsentUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    sauvegardesUseCase: SauvegardesUseCase
) : ViewModel() {

    /**
     * drop(1) ignores the first emission of the bookmark flow, so a reload happens only on later
     * emissions; the collector runs in the scope that dispatcherProvider supplies for this view
     * model.
     */
    init {
        sauvegardesUseCase.getAllBookmarkedVideosSortByDescCreatedAtAsFlow()
            .drop(1)
            .onEach {
                logcat(tag = "HomeViewModel") { "VideoEntityList $it" }
                // Only the five content blocks are reloaded here; the favorite shortcuts are left
                // as they are.
                loadFourBlocsData()
            }
            .launchIn(dispatcherProvider.provideViewModelScope(this))
    }

    /**
     * Stays Loading until the first loadFourBlocsData call finishes; after that it holds only that
     * call's final state.
     */
    private val _homePageState = MutableStateFlow<PageState<HomePageContent>>(PageState.Loading)
    internal val homePageState: StateFlow<PageState<HomePageContent>> = _homePageState.asStateFlow()

    private val _favoriteSportsList = MutableStateFlow<List<SportUiModelType>>(listOf())
    /**
     * Every value, including the initial empty list, reaches collectors 800 ms late, and the delay
     * runs on the CPU dispatcher through flowOn.
     */
    val favoriteSportsList: Flow<List<SportUiModelType>> = _favoriteSportsList.asStateFlow()
        .onEach {
            delay(800)
        }
        .flowOn(dispatcherProvider.provideDispatcherCpu())

    sealed class OnBoardingState {
        object PushOnBoarding : OnBoardingState()
        object BookmarkOnBoarding : OnBoardingState()
    }

    /**
     * The when covers both onboarding results, so each result maps to exactly one OnBoardingState.
     */
    val shouldShowOnBoardingEvent: Flow<OnBoardingState> =
        showOnBoardingUseCase().map { result ->
            when (result) {
                is ShowOnBoardingUseCase.OnBoardingResult.ShowPushOnBoarding -> OnBoardingState.PushOnBoarding
                is ShowOnBoardingUseCase.OnBoardingResult.ShowBookmarkOnBoarding -> OnBoardingState.BookmarkOnBoarding
            }
        }

    /**
     * Logs an uncaught exception and its coroutine context for coroutines launched with it,
     * instead of passing the exception to the default handler.
     */
    private val context = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.e("error=> $throwable in=> $coroutineContext ")
    }

    fun loadAllContent() {
        // The steps run in sequence: shortcuts load only after loadFourBlocsData returns, and that
        // call waits for the combined flow to complete.
        viewModelScope.launch(context + CoroutineName("HomeViewModel")) {
            loadFourBlocsData()
            loadUserShortcuts()
        }
    }

    /**
     * Runs in the caller's coroutine without the exception handler and leaves the favorite
     * shortcuts untouched.
     */
    suspend fun loadAllContentExpectFavorites() {
        loadFourBlocsData()
    }

    fun setOnBoardingAsShowed() {
        viewModelScope.launch(context + CoroutineName("HomeViewModel")) {
            // The specific onboarding is marked as shown first; then onboarding as a whole is
            // disabled, as in the bookmark variant below.
            setOnBoardingPushAsShowedUseCase()
            setOnBoardingUseCase.disableOnBoarding()
        }
    }

    fun setOnBoardingBookmarkAsShowed() {
        viewModelScope.launch(context + CoroutineName("HomeViewModel")) {
            setOnBoardingBookmarkAsShowedUseCase()
            setOnBoardingUseCase.disableOnBoarding()
        }
    }

    /**
     * The sources must complete: toList gathers every emission until then, and last() picks the
     * final state, so homePageState changes once per call. If the flow completes without emitting
     * anything, last() throws.
     */
    private suspend fun loadFourBlocsData() {
        // The slider use cases emit plain values that are wrapped as successes. The lives and
        // articles results are turned into flows with asFlow. Articles use the literal "sports"
        // zoning.
        FlowExt.combineOn(
            dispatcherProvider.provideDispatcherIO(),
            getSportsOfTheMomentUseCase(),
            getHomeRecommendedLivesUseCase().asFlow(),
            getMixedSliderUseCase().map { it.toResultSuccess() },
            getMeaSliderUseCase().map { it.toResultSuccess() },
            getHomeSportArticlesUseCase.byHomeZoning("sports").asFlow(),
            HomePageStateTransformer::transform
        )
            .flowOn(dispatcherProvider.provideDispatcherCpu())
            .distinctUntilChanged()
            .onEach { Timber.d("onEach $it") }
            .catch {
                // An exception from upstream is logged, then replaced by a final Error emission,
                // so last() yields Error instead of rethrowing.
                Timber.e("catch $it")
                emit(PageState.Error)
            }
            .onCompletion { Timber.d("onCompletion") }
            .toList()
            .last()
            .also {
                // The when only logs; the state is stored the same way for all three cases.
                when (it) {
                    is PageState.Error -> Timber.d("collectLatest error")
                    is PageState.Loading -> Timber.d("collectLatest loading")
                    is PageState.Content -> Timber.d("collectLatest success")
                }
                _homePageState.value = it
            }
    }

    /**
     * With two ordered favorites, the list holds their two UI models followed by
     * AddButtonFavoriteSport; with none, it stays empty and gets no add button.
     */
    private suspend fun loadUserShortcuts() {
        _favoriteSportsList.value = mutableListOf<SportUiModelType>().apply {
            val sports = favoritesSportUseCase.getOrderedFavorites()
            addAll(sports.map { sport -> sport.toSportUiModel() })
            if (isNotEmpty()) {
                add(SportUiModelType.AddButtonFavoriteSport)
            }
        }
    }

    /**
     * Called directly on the caller's thread, not inside a coroutine.
     */
    fun updateUserNotificationConsent(isGranted: Boolean){
        updateUserNotificationConsentUseCase(isGranted)
    }
}
