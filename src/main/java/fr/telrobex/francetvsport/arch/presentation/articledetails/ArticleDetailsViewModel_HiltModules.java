/*
 * Registers ArticleDetailsViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two strings must match exactly, or the key set and the map
 * disagree.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleDetailsViewModel_HiltModules {
  private ArticleDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel")
    public abstract ViewModel binds(ArticleDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel";
    }
  }
}
