/*
 * Builds a LivesRepository from a YattaRemoteDataSource and a LiveSubscriptionLocalDataSource by
 * handing both to the module's providesLivesRepository method. The providers are stored at
 * construction but only queried inside get(). Both dependencies are therefore resolved when a
 * repository is requested, not when the factory is built. The static providesLivesRepository
 * applies the same module call and null check to arguments that are already resolved.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory implements Factory<LivesRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider;

  private final Provider<LiveSubscriptionLocalDataSource> liveSubscriptionLocalDataSourceProvider;

  public RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<LiveSubscriptionLocalDataSource> liveSubscriptionLocalDataSourceProvider) {
    this.module = module;
    this.yattaRemoteDataSourceProvider = yattaRemoteDataSourceProvider;
    this.liveSubscriptionLocalDataSourceProvider = liveSubscriptionLocalDataSourceProvider;
  }

  @Override
  public LivesRepository get() {
    // Java evaluates arguments left to right, so the remote source is obtained before the local
    // one. Each call to get() asks both providers again and calls the module method again.
    return providesLivesRepository(module, yattaRemoteDataSourceProvider.get(), liveSubscriptionLocalDataSourceProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider, Provider<LiveSubscriptionLocalDataSource> liveSubscriptionLocalDataSourceProvider) {
    return new RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory(module, yattaRemoteDataSourceProvider, liveSubscriptionLocalDataSourceProvider);
  }

  public static LivesRepository providesLivesRepository(RepositoryBuilderHiltModule instance, YattaRemoteDataSource yattaRemoteDataSource, LiveSubscriptionLocalDataSource liveSubscriptionLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesLivesRepository(yattaRemoteDataSource, liveSubscriptionLocalDataSource));
  }
}
