/*
 * Builds LoginStatesViewModel instances for Dagger. The get method takes one CouldSkipLoginUseCase
 * and one UpdateLoginStateUseCase from the stored providers and hands them to newInstance, which
 * calls the view model constructor. The static create method wraps the two providers, and
 * newInstance can be called on its own when both use cases are already at hand.
 */
package fr.telrobex.francetvsport.arch.presentation.login;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.login.CouldSkipLoginUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.login.UpdateLoginStateUseCase;

import javax.inject.Provider;

public final class LoginStatesViewModel_Factory implements Factory<LoginStatesViewModel> {
  private final Provider<CouldSkipLoginUseCase> couldSkipLoginUseCaseProvider;

  private final Provider<UpdateLoginStateUseCase> updateLoginStateUseCaseProvider;

  public LoginStatesViewModel_Factory(
      Provider<CouldSkipLoginUseCase> couldSkipLoginUseCaseProvider,
      Provider<UpdateLoginStateUseCase> updateLoginStateUseCaseProvider) {
    this.couldSkipLoginUseCaseProvider = couldSkipLoginUseCaseProvider;
    this.updateLoginStateUseCaseProvider = updateLoginStateUseCaseProvider;
  }

  @Override
  public LoginStatesViewModel get() {
    // Resolves both providers on every call, in constructor-argument order, so each get returns a
    // new view model built from whatever the providers yield at that moment.
    return newInstance(couldSkipLoginUseCaseProvider.get(), updateLoginStateUseCaseProvider.get());
  }

  public static LoginStatesViewModel_Factory create(
      Provider<CouldSkipLoginUseCase> couldSkipLoginUseCaseProvider,
      Provider<UpdateLoginStateUseCase> updateLoginStateUseCaseProvider) {
    return new LoginStatesViewModel_Factory(couldSkipLoginUseCaseProvider, updateLoginStateUseCaseProvider);
  }

  /**
   * Only calls the constructor, so a change to LoginStatesViewModel's constructor parameters must
   * be matched here and in get.
   */
  public static LoginStatesViewModel newInstance(CouldSkipLoginUseCase couldSkipLoginUseCase,
      UpdateLoginStateUseCase updateLoginStateUseCase) {
    return new LoginStatesViewModel(couldSkipLoginUseCase, updateLoginStateUseCase);
  }
}
