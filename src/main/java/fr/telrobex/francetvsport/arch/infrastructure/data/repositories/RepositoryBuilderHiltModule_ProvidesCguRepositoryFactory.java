/*
 * Dagger Factory that builds the CguRepository by passing a CguDataSource, taken from its provider
 * at each get, to the module's providesCguRepository.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory implements Factory<CguRepository> {
  private final RepositoryBuilderHiltModule module;

  /**
   * Read only in get, so construction does not resolve the data source.
   */
  private final Provider<CguDataSource> cguDataSourceProvider;

  public RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory(RepositoryBuilderHiltModule module, Provider<CguDataSource> cguDataSourceProvider) {
    this.module = module;
    this.cguDataSourceProvider = cguDataSourceProvider;
  }

  @Override
  public CguRepository get() {
    // No instance is kept, so each get yields whatever the module method returns for a fresh
    // provider call.
    return providesCguRepository(module, cguDataSourceProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<CguDataSource> cguDataSourceProvider) {
    return new RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory(module, cguDataSourceProvider);
  }

  public static CguRepository providesCguRepository(RepositoryBuilderHiltModule instance, CguDataSource cguDataSource) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCguRepository(cguDataSource));
  }
}
