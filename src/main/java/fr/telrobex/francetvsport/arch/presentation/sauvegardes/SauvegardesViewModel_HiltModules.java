/*
 * Registers SauvegardesViewModel with Hilt through two modules. BindsModule binds the instance
 * into a ViewModel map under the class's fully qualified name. KeyModule contributes that same
 * name to a set of strings.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SauvegardesViewModel_HiltModules {
  private SauvegardesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule.provide, which is the same literal; both need
     * updating if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel")
    public abstract ViewModel binds(SauvegardesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel";
    }
  }
}
