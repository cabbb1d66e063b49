/*
 * Supplies the String from TopBarViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface; a null result fails the check instead of being returned.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopBarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single shared factory only when create() first touches it, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final TopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
