/*
 * Holds the five results loaded for the home page, each wrapped in its own Result so one block can
 * fail without the others. As a PageContent, it tells HomePageStateTransformer whether to show an
 * error page instead of content.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderListUseCaseResponse
import fr.telrobex.francetvsport.arch.presentation.util.PageContent

/**
 * The constructor is filled positionally by HomePageStateTransformer, so the order is sports of
 * the moment, lives, mixed slider, mea slider, articles; reordering parameters of the same Result
 * type would silently swap blocks.
 */
internal data class HomePageContent(val getSportsOfTheMomentUseCaseResponseResult:
    Result<GetSportsOfTheMomentUseCaseResponse>, val liveListResult: Result<List<Live>>,
    val getMixedSliderListUseCaseResponseResult: Result<GetMixedSliderListUseCaseResponse>,
    val getMeaSliderUseCaseResponseResult: Result<GetMeaSliderUseCaseResponse>,
    val articleList: Result<List<Article>>) : PageContent() {
  /**
   * All five results are handed to Result.areAllErrors; when it returns true, the transformer
   * turns the page into PageState.Error.
   */
  override fun isAllContentError(): Boolean =
      Result.areAllErrors(getSportsOfTheMomentUseCaseResponseResult,
      getMixedSliderListUseCaseResponseResult, getMeaSliderUseCaseResponseResult, liveListResult,
      articleList)
}
