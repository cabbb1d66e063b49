/*
 * Creates AllLivesViewModel objects from a GetLivesUseCase provider. get resolves the use case on
 * each call and passes it to newInstance, which calls the constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetLivesUseCase;

import javax.inject.Provider;

public final class AllLivesViewModel_Factory implements Factory<AllLivesViewModel> {
  private final Provider<GetLivesUseCase> getLivesUseCaseProvider;

  public AllLivesViewModel_Factory(Provider<GetLivesUseCase> getLivesUseCaseProvider) {
    this.getLivesUseCaseProvider = getLivesUseCaseProvider;
  }

  @Override
  public AllLivesViewModel get() {
    // No view model is cached here, so every call constructs a separate AllLivesViewModel.
    return newInstance(getLivesUseCaseProvider.get());
  }

  public static AllLivesViewModel_Factory create(
      Provider<GetLivesUseCase> getLivesUseCaseProvider) {
    return new AllLivesViewModel_Factory(getLivesUseCaseProvider);
  }

  public static AllLivesViewModel newInstance(GetLivesUseCase getLivesUseCase) {
    return new AllLivesViewModel(getLivesUseCase);
  }
}
