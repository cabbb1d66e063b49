/*
 * Registers UpcomingLivesListViewModel with Hilt through two Dagger modules. BindsModule places
 * the instance into a ViewModel map under its class-name string, and KeyModule contributes the
 * same string to a set of keys.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpcomingLivesListViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation; the class only holds the modules.
   */
  private UpcomingLivesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel")
    public abstract ViewModel binds(UpcomingLivesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, otherwise the key in the set has no map
      // entry.
      return "fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel";
    }
  }
}
