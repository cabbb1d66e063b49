/*
 * Merges the five home-page results into one page state. It is passed by reference to
 * FlowExt.combineOn in HomeViewModel as the function that joins the five flows, so it runs on
 * whatever combined values that helper supplies.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderListUseCaseResponse
import fr.telrobex.francetvsport.arch.presentation.util.PageState

internal object HomePageStateTransformer {
  /**
   * The parameter order must match the order of the flows given to combineOn in loadFourBlocsData,
   * since the function is passed as a reference.
   */
  fun transform(sportOfTheMomentResult: Result<GetSportsOfTheMomentUseCaseResponse>,
      livesResult: Result<List<Live>>,
      mixedSliderListResult: Result<GetMixedSliderListUseCaseResponse>,
      meaSliderResult: Result<GetMeaSliderUseCaseResponse>,
      articlesResult: Result<List<Article>>): PageState<HomePageContent> {
    val content = HomePageContent(sportOfTheMomentResult, livesResult, mixedSliderListResult,
        meaSliderResult, articlesResult)
    // The page becomes Error only when isAllContentError is true; otherwise Content keeps every
    // result, including failed ones, so the screen can show the blocks that loaded.
    return if (content.isAllContentError()) PageState.Error else PageState.Content(content)
  }
}
