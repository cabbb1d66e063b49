/*
 * Supplies the AppDatabase by passing an application Context from its provider to the module's
 * providesAppDatabase. get() re-resolves the context and calls the module on every invocation;
 * this class does no caching.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHiltModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseHiltModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseHiltModule_ProvidesAppDatabaseFactory(DatabaseHiltModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(module, appContextProvider.get());
  }

  public static DatabaseHiltModule_ProvidesAppDatabaseFactory create(DatabaseHiltModule module, Provider<Context> appContextProvider) {
    return new DatabaseHiltModule_ProvidesAppDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase providesAppDatabase(DatabaseHiltModule instance, Context appContext) {
    // The DAO factories in this package each take an AppDatabase through their own providers; a
    // null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(appContext));
  }
}
