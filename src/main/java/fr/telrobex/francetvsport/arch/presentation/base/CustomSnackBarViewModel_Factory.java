/*
 * Builds CustomSnackBarViewModel instances for Dagger by taking a GetInAppNotificationUseCase from
 * its provider and passing it to the view model's constructor. get() goes through newInstance, so
 * each call yields a new view model, while the provider alone decides whether the use case is
 * shared.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.GetInAppNotificationUseCase;

import javax.inject.Provider;

public final class CustomSnackBarViewModel_Factory implements Factory<CustomSnackBarViewModel> {
  private final Provider<GetInAppNotificationUseCase> getInAppNotificationUseCaseProvider;

  public CustomSnackBarViewModel_Factory(
      Provider<GetInAppNotificationUseCase> getInAppNotificationUseCaseProvider) {
    this.getInAppNotificationUseCaseProvider = getInAppNotificationUseCaseProvider;
  }

  @Override
  public CustomSnackBarViewModel get() {
    return newInstance(getInAppNotificationUseCaseProvider.get());
  }

  public static CustomSnackBarViewModel_Factory create(
      Provider<GetInAppNotificationUseCase> getInAppNotificationUseCaseProvider) {
    return new CustomSnackBarViewModel_Factory(getInAppNotificationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and so need no provider.
   */
  public static CustomSnackBarViewModel newInstance(
      GetInAppNotificationUseCase getInAppNotificationUseCase) {
    return new CustomSnackBarViewModel(getInAppNotificationUseCase);
  }
}
