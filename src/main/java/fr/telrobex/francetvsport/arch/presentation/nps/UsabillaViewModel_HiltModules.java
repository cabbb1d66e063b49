/*
 * Registers UsabillaViewModel with Hilt. BindsModule puts the instance into a map of ViewModel
 * keyed by the class's fully qualified name, and KeyModule adds that same name to a set of
 * strings.
 */
package fr.telrobex.francetvsport.arch.presentation.nps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsabillaViewModel_HiltModules {
  private UsabillaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same literal, so moving or
     * renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel")
    public abstract ViewModel binds(UsabillaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel";
    }
  }
}
