/*
 * Registers AllLivesViewModel with Hilt through two nested Dagger modules. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllLivesViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private AllLivesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides, because both entries identify the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel")
    public abstract ViewModel binds(AllLivesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel";
    }
  }
}
