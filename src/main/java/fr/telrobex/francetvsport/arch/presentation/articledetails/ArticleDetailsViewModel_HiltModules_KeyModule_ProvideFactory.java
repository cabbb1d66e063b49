/*
 * Hands KeyModule's class-name string to Dagger through a stateless singleton factory. create
 * returns the one instance held by the lazily loaded InstanceHolder, and provide throws a
 * NullPointerException if KeyModule.provide ever returns null.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
