/*
 * Supplies a DeeplinkDecisionEventFragment with its GetSportTypeUseCase. The create method wraps a
 * Provider in this injector, and injectMembers reads the provider once per call. It then stores
 * the result through the static setter, which writes the fragment field without any checks.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.usecases.event.GetSportTypeUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkDecisionEventFragment_MembersInjector implements MembersInjector<DeeplinkDecisionEventFragment> {
  private final Provider<GetSportTypeUseCase> getSportTypeUseCaseProvider;

  public DeeplinkDecisionEventFragment_MembersInjector(
      Provider<GetSportTypeUseCase> getSportTypeUseCaseProvider) {
    this.getSportTypeUseCaseProvider = getSportTypeUseCaseProvider;
  }

  public static MembersInjector<DeeplinkDecisionEventFragment> create(
      Provider<GetSportTypeUseCase> getSportTypeUseCaseProvider) {
    return new DeeplinkDecisionEventFragment_MembersInjector(getSportTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(DeeplinkDecisionEventFragment instance) {
    injectGetSportTypeUseCase(instance, getSportTypeUseCaseProvider.get());
  }

  // Public and static so the assignment can be done with an already obtained use case and no
  // Provider; a null fragment throws a NullPointerException.
  public static void injectGetSportTypeUseCase(DeeplinkDecisionEventFragment instance,
      GetSportTypeUseCase getSportTypeUseCase) {
    instance.getSportTypeUseCase = getSportTypeUseCase;
  }
}
