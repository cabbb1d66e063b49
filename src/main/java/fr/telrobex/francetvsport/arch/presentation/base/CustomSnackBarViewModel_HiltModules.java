/*
 * Registers CustomSnackBarViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two strings must match exactly, or the key set and the map
 * disagree.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomSnackBarViewModel_HiltModules {
  private CustomSnackBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel")
    public abstract ViewModel binds(CustomSnackBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel";
    }
  }
}
