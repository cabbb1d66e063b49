/*
 * Registers CguViewModel with Hilt in two ways: as an entry in a map of ViewModel bindings, and as
 * an entry in a set of key strings, both using its fully qualified class name.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * ViewModel dependency information for Hilt.
 * 
 * <p>ViewModel type: {@link fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel}
 * 
 * <p>ViewModel type package: {@code fr.telrobex.francetvsport.arch.presentation.cgu}
 * 
 * <p>ViewModel fully qualified type: {@code fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel}
 */
public final class CguViewModel_HiltModules {
  private CguViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so renaming or moving the
     * view model means both strings must change together.
     */
    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel")
    public abstract ViewModel binds(CguViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of strings that is kept apart from the map binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel";
    }
  }
}
