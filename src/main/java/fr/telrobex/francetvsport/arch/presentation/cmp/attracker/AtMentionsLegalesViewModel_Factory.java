/*
 * Creates AtMentionsLegalesViewModel instances, pulling a ManageATHybridTrackingUseCase from the
 * provider on each get call.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp.attracker;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.hybridtracking.ManageATHybridTrackingUseCase;

import javax.inject.Provider;

public final class AtMentionsLegalesViewModel_Factory implements Factory<AtMentionsLegalesViewModel> {
  private final Provider<ManageATHybridTrackingUseCase> useCaseProvider;

  public AtMentionsLegalesViewModel_Factory(Provider<ManageATHybridTrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtMentionsLegalesViewModel get() {
    // A new view model is built on every call; only the provider decides whether the use case is
    // shared between them.
    return newInstance(useCaseProvider.get());
  }

  public static AtMentionsLegalesViewModel_Factory create(
      Provider<ManageATHybridTrackingUseCase> useCaseProvider) {
    return new AtMentionsLegalesViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already has, skipping the provider.
   */
  public static AtMentionsLegalesViewModel newInstance(ManageATHybridTrackingUseCase useCase) {
    return new AtMentionsLegalesViewModel(useCase);
  }
}
