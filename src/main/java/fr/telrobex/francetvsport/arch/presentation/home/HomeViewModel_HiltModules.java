/*
 * Registers HomeViewModel with Hilt through two Dagger modules. BindsModule adds HomeViewModel to
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule so that the set entry and
      // the map entry refer to the same view model.
      return "fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel";
    }
  }
}
