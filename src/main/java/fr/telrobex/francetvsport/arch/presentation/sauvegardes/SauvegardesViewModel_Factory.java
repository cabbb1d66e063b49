/*
 * Produces SauvegardesViewModel instances for Dagger from a single SauvegardesUseCase dependency.
 * create and the constructor only keep the Provider. get resolves the use case from it each time
 * and builds a new view model through newInstance. Whether two view models share one use case
 * depends on how that Provider is scoped.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase;

import javax.inject.Provider;

public final class SauvegardesViewModel_Factory implements Factory<SauvegardesViewModel> {
  private final Provider<SauvegardesUseCase> sauvegardesUseCaseProvider;

  public SauvegardesViewModel_Factory(Provider<SauvegardesUseCase> sauvegardesUseCaseProvider) {
    this.sauvegardesUseCaseProvider = sauvegardesUseCaseProvider;
  }

  @Override
  public SauvegardesViewModel get() {
    return newInstance(sauvegardesUseCaseProvider.get());
  }

  public static SauvegardesViewModel_Factory create(
      Provider<SauvegardesUseCase> sauvegardesUseCaseProvider) {
    return new SauvegardesViewModel_Factory(sauvegardesUseCaseProvider);
  }

  /**
   * Bypasses the Provider entirely; get calls it, and it also serves callers that construct the
   * view model with a use case they already hold.
   */
  public static SauvegardesViewModel newInstance(SauvegardesUseCase sauvegardesUseCase) {
    return new SauvegardesViewModel(sauvegardesUseCase);
  }
}
