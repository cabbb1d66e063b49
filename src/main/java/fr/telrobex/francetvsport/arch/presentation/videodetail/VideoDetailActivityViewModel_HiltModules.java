/*
 * Registers VideoDetailActivityViewModel with Hilt under its fully qualified class name. KeyModule
 * adds that name to a set of strings. BindsModule maps the same string to the view model in a
 * ViewModel map, so both keys must stay identical.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailActivityViewModel_HiltModules {
  /**
   * Private constructor stops this holder class from being instantiated.
   */
  private VideoDetailActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel"
    )
    public abstract ViewModel binds(VideoDetailActivityViewModel videoDetailActivityViewModel);
  }
}
