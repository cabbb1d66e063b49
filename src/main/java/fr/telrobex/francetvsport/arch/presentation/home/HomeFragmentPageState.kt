/*
 * Maps a home page state onto the fragment. Loading and Error only switch the global page state.
 * Content also fills every home bloc from its matching result.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState
import fr.telrobex.francetvsport.arch.presentation.util.PageState
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeFragment.renderPageState(state: PageState<HomePageContent>, scope: CoroutineScope) {
    when (state) {
        PageState.Loading -> {
            // The log call runs in the caller's scope and takes the message as a function object,
            // not as a built string.
            with(TimberLogHelper) { scope.logcat(message = HomePageLoadingMessage) }
            setPageState(GlobalPageState.LOADING)
        }
        // No bloc setter is called in the error case.
        PageState.Error -> setPageState(GlobalPageState.ERROR)
        is PageState.Content -> {
            // The page is marked successful before the blocs are filled. They are filled in a
            // fixed order: sport of the moment, lives, mixed slider, mea slider, then articles.
            setPageState(GlobalPageState.SUCCESS)
            setSportOfTheMomentBlocData(state.data.getSportsOfTheMomentUseCaseResponseResult)
            setLivesBlocData(state.data.liveListResult)
            setMixedSliderListBlocData(state.data.getMixedSliderListUseCaseResponseResult)
            setMeaSliderBlocData(state.data.getMeaSliderUseCaseResponseResult)
            setArticlesBlocData(state.data.articleList)
        }
    }
}
