/*
 * Dagger Factory for ClipsRepository: each get takes a YattaRemoteDataSource and an
 * AppDataBaseModule from their providers and hands both to the module's providesClipsRepository,
 * keeping nothing between calls.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory implements Factory<ClipsRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider;

  private final Provider<AppDataBaseModule> appDataBaseModuleProvider;

  /**
   * Only stores its arguments, and no provider is read before get.
   */
  public RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    this.module = module;
    this.yattaRemoteDataSourceProvider = yattaRemoteDataSourceProvider;
    this.appDataBaseModuleProvider = appDataBaseModuleProvider;
  }

  @Override
  public ClipsRepository get() {
    // The remote source is resolved first, then the database module. An exception from the first
    // provider means the second is never asked.
    return providesClipsRepository(module, yattaRemoteDataSourceProvider.get(), appDataBaseModuleProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    return new RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory(module, yattaRemoteDataSourceProvider, appDataBaseModuleProvider);
  }

  /**
   * Takes resolved dependencies directly, so it can build the repository without provider objects.
   */
  public static ClipsRepository providesClipsRepository(RepositoryBuilderHiltModule instance, YattaRemoteDataSource yattaRemoteDataSource, AppDataBaseModule appDataBaseModule) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesClipsRepository(yattaRemoteDataSource, appDataBaseModule));
  }
}
