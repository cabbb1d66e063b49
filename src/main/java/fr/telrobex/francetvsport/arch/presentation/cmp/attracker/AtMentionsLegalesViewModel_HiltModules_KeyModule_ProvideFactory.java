/*
 * Provides the AtMentionsLegalesViewModel key string from KeyModule through a factory whose create
 * returns one shared instance.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp.attracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide yields null, so the set only ever holds real
    // strings.
    return Preconditions.checkNotNullFromProvides(AtMentionsLegalesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
