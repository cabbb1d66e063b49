/*
 * Builds ArticleDetailsViewModel instances for Dagger by taking a GetArticleDetailUseCase from its
 * provider and passing it to the view model's constructor. get() goes through newInstance, so each
 * call yields a new view model, while the provider alone decides whether the use case is shared.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetArticleDetailUseCase;

import javax.inject.Provider;

public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  private final Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider;

  public ArticleDetailsViewModel_Factory(
      Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider) {
    this.getArticleDetailUseCaseProvider = getArticleDetailUseCaseProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    return newInstance(getArticleDetailUseCaseProvider.get());
  }

  public static ArticleDetailsViewModel_Factory create(
      Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider) {
    return new ArticleDetailsViewModel_Factory(getArticleDetailUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no provider.
   */
  public static ArticleDetailsViewModel newInstance(
      GetArticleDetailUseCase getArticleDetailUseCase) {
    return new ArticleDetailsViewModel(getArticleDetailUseCase);
  }
}
