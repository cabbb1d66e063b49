/*
 * Exposes the view-model key string from UpcomingLivesListViewModel_HiltModules.KeyModule as a
 * Dagger Factory<String>, through one stateless shared instance whose get() delegates to the
 * static provide().
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single InstanceHolder instance, created once when that holder class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UpcomingLivesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
