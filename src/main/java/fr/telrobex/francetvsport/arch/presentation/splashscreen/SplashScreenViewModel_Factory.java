/*
 * Builds SplashScreenViewModel instances for Dagger. create only wraps a SetOnBoardingUseCase
 * provider, so no view model exists yet. Each get call fetches a use case from that provider and
 * passes it to newInstance, which calls the constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingUseCase;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider;

  public SplashScreenViewModel_Factory(Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider) {
    this.setOnBoardingUseCaseProvider = setOnBoardingUseCaseProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // A new view model is built on every call; only the provider's scoping decides whether the use
    // case is shared.
    return newInstance(setOnBoardingUseCaseProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider) {
    return new SplashScreenViewModel_Factory(setOnBoardingUseCaseProvider);
  }

  public static SplashScreenViewModel newInstance(SetOnBoardingUseCase setOnBoardingUseCase) {
    return new SplashScreenViewModel(setOnBoardingUseCase);
  }
}
