/*
 * Exposes the CguViewModel key string from KeyModule as a factory, and create always hands back
 * the same lazily built instance.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CguViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CguViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(CguViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the single instance until create first reads it, and the
   * class-loading rules make that build happen once.
   */
  private static final class InstanceHolder {
    private static final CguViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CguViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
