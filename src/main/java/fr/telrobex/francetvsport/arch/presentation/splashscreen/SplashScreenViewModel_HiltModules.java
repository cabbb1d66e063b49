/*
 * Registers SplashScreenViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a set of strings. BindsModule puts the view model into a ViewModel map under the
 * same string, so the two keys must stay identical.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashScreenViewModel_HiltModules {
  /**
   * Private constructor stops this holder class from being instantiated.
   */
  private SplashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel"
    )
    public abstract ViewModel binds(SplashScreenViewModel splashScreenViewModel);
  }
}
