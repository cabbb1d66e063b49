/*
 * Registers TopBarViewModel for Hilt's view model lookup. BindsModule puts the instance into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a set
 * of strings. Both strings must match exactly, or the map and key set disagree.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopBarViewModel_HiltModules {
  private TopBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel")
    public abstract ViewModel binds(TopBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel";
    }
  }
}
