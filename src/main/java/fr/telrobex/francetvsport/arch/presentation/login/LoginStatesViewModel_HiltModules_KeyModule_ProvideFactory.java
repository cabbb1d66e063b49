/*
 * Supplies the LoginStatesViewModel key string to Dagger by delegating to KeyModule.provide. The
 * factory holds no state, so one lazily created shared instance serves every caller.
 */
package fr.telrobex.francetvsport.arch.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so callers always receive a non-null key.
    return Preconditions.checkNotNullFromProvides(LoginStatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
