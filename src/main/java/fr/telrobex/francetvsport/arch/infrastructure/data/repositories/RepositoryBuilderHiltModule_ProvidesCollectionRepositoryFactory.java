/*
 * Dagger Factory that builds the CollectionRepository by giving the module's
 * providesCollectionRepository a YattaDataSource, which it takes from its provider at each get.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final RepositoryBuilderHiltModule module;

  /**
   * This provider yields YattaDataSource, a different type from the YattaRemoteDataSource the
   * clips factory uses.
   */
  private final Provider<YattaDataSource> yattaDataSourceProvider;

  public RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory(RepositoryBuilderHiltModule module, Provider<YattaDataSource> yattaDataSourceProvider) {
    this.module = module;
    this.yattaDataSourceProvider = yattaDataSourceProvider;
  }

  @Override
  public CollectionRepository get() {
    // Nothing is cached here, so each call resolves the source and runs the module method again.
    return providesCollectionRepository(module, yattaDataSourceProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<YattaDataSource> yattaDataSourceProvider) {
    return new RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory(module, yattaDataSourceProvider);
  }

  public static CollectionRepository providesCollectionRepository(RepositoryBuilderHiltModule instance, YattaDataSource yattaDataSource) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionRepository(yattaDataSource));
  }
}
