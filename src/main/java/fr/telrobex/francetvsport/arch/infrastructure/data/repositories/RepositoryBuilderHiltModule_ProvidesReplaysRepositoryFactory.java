/*
 * Supplies a ReplaysRepository from a YattaRemoteDataSource and an AppDataBaseModule. It has the
 * same layout as the paged-list factory but takes the remote data source instead of the raw
 * YattaService. get() queries both providers. The static providesReplaysRepository does the module
 * call and the non-null check, so the constructor path and the static path behave alike.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory implements Factory<ReplaysRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider;

  private final Provider<AppDataBaseModule> appDataBaseModuleProvider;

  public RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    this.module = module;
    this.yattaRemoteDataSourceProvider = yattaRemoteDataSourceProvider;
    this.appDataBaseModuleProvider = appDataBaseModuleProvider;
  }

  @Override
  public ReplaysRepository get() {
    // Each call re-resolves both dependencies; whether they are shared instances depends on how
    // their providers are bound, not on this factory.
    return providesReplaysRepository(module, yattaRemoteDataSourceProvider.get(), appDataBaseModuleProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    return new RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory(module, yattaRemoteDataSourceProvider, appDataBaseModuleProvider);
  }

  public static ReplaysRepository providesReplaysRepository(RepositoryBuilderHiltModule instance, YattaRemoteDataSource yattaRemoteDataSource, AppDataBaseModule appDataBaseModule) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReplaysRepository(yattaRemoteDataSource, appDataBaseModule));
  }
}
