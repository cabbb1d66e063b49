/*
 * Registers MixedSliderListViewModel with Hilt using two modules. The view model is bound into a
 * ViewModel map under its fully qualified class name, and the same name is added to a string set.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MixedSliderListViewModel_HiltModules {
  private MixedSliderListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binds method with no body: Dagger supplies the view model from its own binding
     * and stores it under this key, which must equal the string returned by provide.
     */
    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel")
    public abstract ViewModel binds(MixedSliderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel";
    }
  }
}
