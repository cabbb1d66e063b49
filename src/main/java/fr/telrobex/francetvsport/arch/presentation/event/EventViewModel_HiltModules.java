/*
 * Registers EventViewModel with Hilt's view model support. BindsModule puts it into a string-keyed
 * map of ViewModel, and KeyModule adds the same class name to a set of strings, so both entries
 * share one key.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only groups the two modules.
   */
  private EventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.event.EventViewModel")
    public abstract ViewModel binds(EventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.event.EventViewModel";
    }
  }
}
