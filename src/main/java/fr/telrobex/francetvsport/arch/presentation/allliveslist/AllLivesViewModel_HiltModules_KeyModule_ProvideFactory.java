/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string, and create
 * returns one lazily built shared instance.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllLivesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllLivesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // string set.
    return Preconditions.checkNotNullFromProvides(AllLivesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllLivesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllLivesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
