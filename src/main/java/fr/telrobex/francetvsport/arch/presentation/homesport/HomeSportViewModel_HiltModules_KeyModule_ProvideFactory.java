/*
 * Exposes the view-model key string from HomeSportViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, using one stateless shared instance whose get() delegates to the static
 * provide().
 */
package fr.telrobex.francetvsport.arch.presentation.homesport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same instance each time; InstanceHolder is loaded on first use, and the JVM's class
    // initialization runs the creation once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(HomeSportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
