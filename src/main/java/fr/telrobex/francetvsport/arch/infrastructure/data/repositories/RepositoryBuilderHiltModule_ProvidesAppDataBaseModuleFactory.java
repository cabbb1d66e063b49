/*
 * Dagger Factory that builds an AppDataBaseModule from the module's providesAppDataBaseModule and
 * a Context taken from its provider on each get.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory implements Factory<AppDataBaseModule> {
  private final RepositoryBuilderHiltModule module;

  /**
   * Resolved at each get, never at construction.
   */
  private final Provider<Context> contextProvider;

  public RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory(RepositoryBuilderHiltModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBaseModule get() {
    // This factory keeps no result, so each get runs the module method again.
    return providesAppDataBaseModule(module, contextProvider.get());
  }

  /**
   * Stores its arguments only, and no provider is read here.
   */
  public static RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory create(RepositoryBuilderHiltModule module, Provider<Context> contextProvider) {
    return new RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory(module, contextProvider);
  }

  public static AppDataBaseModule providesAppDataBaseModule(RepositoryBuilderHiltModule instance, Context context) {
    // A null result becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDataBaseModule(context));
  }
}
