/*
 * Supplies UsabillaViewModel instances to Dagger. get resolves the IncrementUsabillaCounterUseCase
 * from its Provider on every call and passes it to the constructor through newInstance.
 */
package fr.telrobex.francetvsport.arch.presentation.nps;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.nps.IncrementUsabillaCounterUseCase;

import javax.inject.Provider;

public final class UsabillaViewModel_Factory implements Factory<UsabillaViewModel> {
  private final Provider<IncrementUsabillaCounterUseCase> useCaseProvider;

  public UsabillaViewModel_Factory(Provider<IncrementUsabillaCounterUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UsabillaViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static UsabillaViewModel_Factory create(
      Provider<IncrementUsabillaCounterUseCase> useCaseProvider) {
    return new UsabillaViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model without a Provider; get uses it, and so can a caller that already holds
   * the use case.
   */
  public static UsabillaViewModel newInstance(IncrementUsabillaCounterUseCase useCase) {
    return new UsabillaViewModel(useCase);
  }
}
