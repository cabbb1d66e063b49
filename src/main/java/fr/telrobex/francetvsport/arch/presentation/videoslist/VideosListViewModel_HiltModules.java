/*
 * Two Dagger modules register VideosListViewModel under its fully qualified class name.
 * BindsModule adds the ViewModel to a map of ViewModels keyed by that name, and KeyModule adds the
 * same name to a set of strings.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosListViewModel_HiltModules {
  private VideosListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel")
    public abstract ViewModel binds(VideosListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel";
    }
  }
}
