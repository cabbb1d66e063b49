/*
 * Exposes the view-model key string that MixedSliderListViewModel_HiltModules.KeyModule provides
 * as a Dagger Factory<String>, through one stateless shared instance whose get() just delegates to
 * the static provide().
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the JVM creates it only when InstanceHolder is
    // first loaded, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(MixedSliderListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
