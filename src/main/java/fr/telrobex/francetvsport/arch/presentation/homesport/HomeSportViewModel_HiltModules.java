/*
 * Registers HomeSportViewModel with Hilt through two Dagger modules. BindsModule adds the instance
 * to a map of ViewModel keyed by the class-name string, and KeyModule adds that same string to a
 * set of keys.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSportViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation; the class only groups the nested modules.
   */
  private HomeSportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel")
    public abstract ViewModel binds(HomeSportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, so that the key set and the map entry match.
      return "fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel";
    }
  }
}
