/*
 * Builds UserNotificationsManagementViewModel instances for Dagger. The get method takes one
 * ManagePushPreferencesUseCase and one GetSportsNotificationUseCase from the stored providers and
 * passes them to newInstance, which calls the view model constructor. The static create method
 * only wraps the two providers. newInstance can be called directly when both use cases are already
 * available.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.notification.GetSportsNotificationUseCase;

import javax.inject.Provider;

public final class UserNotificationsManagementViewModel_Factory implements Factory<UserNotificationsManagementViewModel> {
  private final Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider;

  private final Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider;

  public UserNotificationsManagementViewModel_Factory(
      Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider,
      Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider) {
    this.managePushPreferencesUseCaseProvider = managePushPreferencesUseCaseProvider;
    this.getSportsNotificationUseCaseProvider = getSportsNotificationUseCaseProvider;
  }

  @Override
  public UserNotificationsManagementViewModel get() {
    // Both providers are resolved on every call, in constructor-argument order, so each get builds
    // a fresh view model. The argument order here must match the constructor's parameter order,
    // since newInstance forwards the two values unchanged.
    return newInstance(managePushPreferencesUseCaseProvider.get(), getSportsNotificationUseCaseProvider.get());
  }

  public static UserNotificationsManagementViewModel_Factory create(
      Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider,
      Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider) {
    return new UserNotificationsManagementViewModel_Factory(managePushPreferencesUseCaseProvider, getSportsNotificationUseCaseProvider);
  }

  /**
   * Holds the single constructor call, so a change to the view model's dependencies must be
   * matched here, in get, and in the stored providers.
   */
  public static UserNotificationsManagementViewModel newInstance(
      ManagePushPreferencesUseCase managePushPreferencesUseCase,
      GetSportsNotificationUseCase getSportsNotificationUseCase) {
    return new UserNotificationsManagementViewModel(managePushPreferencesUseCase, getSportsNotificationUseCase);
  }
}
