/*
 * Exposes KeyModule.provide as a Dagger Factory for the SauvegardesViewModel key string; it
 * carries no state.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves every caller, created lazily when InstanceHolder is first loaded,
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the key string this
    // binding hands out is never null.
    return Preconditions.checkNotNullFromProvides(SauvegardesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
