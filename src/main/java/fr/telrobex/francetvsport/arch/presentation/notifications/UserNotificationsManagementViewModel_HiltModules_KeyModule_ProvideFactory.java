/*
 * Supplies the UserNotificationsManagementViewModel key string to Dagger by delegating to
 * KeyModule.provide. The factory keeps no state, so one shared instance, created on first use
 * through a holder class, serves every caller.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same holder instance every time rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(UserNotificationsManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
