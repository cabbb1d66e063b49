/*
 * Builds CguViewModel instances, taking a GetCguAsHtmlUseCase from the held provider on every get
 * call.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetCguAsHtmlUseCase;

import javax.inject.Provider;

public final class CguViewModel_Factory implements Factory<CguViewModel> {
  private final Provider<GetCguAsHtmlUseCase> useCaseProvider;

  public CguViewModel_Factory(Provider<GetCguAsHtmlUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CguViewModel get() {
    // Each call constructs a new view model, so any sharing of instances depends on how the
    // provider and caller scope them.
    return newInstance(useCaseProvider.get());
  }

  public static CguViewModel_Factory create(Provider<GetCguAsHtmlUseCase> useCaseProvider) {
    return new CguViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model directly, without a provider.
   */
  public static CguViewModel newInstance(GetCguAsHtmlUseCase useCase) {
    return new CguViewModel(useCase);
  }
}
