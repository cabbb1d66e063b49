/*
 * Dagger Factory for ArticlesRepository: each get resolves an ArticlesPicRemoteDataSource and an
 * AppDataBaseModule from their providers, in that order, and passes both to the module's
 * providesArticlesRepository.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory implements Factory<ArticlesRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<ArticlesPicRemoteDataSource> articleDataSourceProvider;

  private final Provider<AppDataBaseModule> appDataBaseModuleProvider;

  /**
   * Stores the module and both providers without reading them.
   */
  public RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory(RepositoryBuilderHiltModule module, Provider<ArticlesPicRemoteDataSource> articleDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    this.module = module;
    this.articleDataSourceProvider = articleDataSourceProvider;
    this.appDataBaseModuleProvider = appDataBaseModuleProvider;
  }

  @Override
  public ArticlesRepository get() {
    // The remote source is fetched before the database module, so a failure in the first provider
    // stops the second from running.
    return providesArticlesRepository(module, articleDataSourceProvider.get(), appDataBaseModuleProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<ArticlesPicRemoteDataSource> articleDataSourceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    return new RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory(module, articleDataSourceProvider, appDataBaseModuleProvider);
  }

  /**
   * This static form takes already resolved dependencies, for callers that skip the providers.
   */
  public static ArticlesRepository providesArticlesRepository(RepositoryBuilderHiltModule instance, ArticlesPicRemoteDataSource articleDataSource, AppDataBaseModule appDataBaseModule) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesArticlesRepository(articleDataSource, appDataBaseModule));
  }
}
