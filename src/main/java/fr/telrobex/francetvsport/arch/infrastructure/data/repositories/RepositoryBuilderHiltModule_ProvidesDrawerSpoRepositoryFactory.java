/*
 * Dagger Factory for DrawerSportsRepository: each get resolves a FirebaseRemoteConfigDataSource
 * and a CoroutineScopeProvider from their providers, in that order, and passes both to the
 * module's providesDrawerSpoRepository. The factory holds only the module and the two providers,
 * so it builds nothing until get.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory implements Factory<DrawerSportsRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  /**
   * Supplies the CoroutineScopeProvider handed to the repository alongside the data source.
   */
  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  public RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory(RepositoryBuilderHiltModule module, Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    this.module = module;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
  }

  @Override
  public DrawerSportsRepository get() {
    // The Remote Config source is resolved before the scope provider, so if its provider throws,
    // the scope provider is not called.
    return providesDrawerSpoRepository(module, firebaseRemoteConfigDataSourceProvider.get(), coroutineScopeProviderProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    return new RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory(module, firebaseRemoteConfigDataSourceProvider, coroutineScopeProviderProvider);
  }

  /**
   * This static form takes both dependencies already resolved.
   */
  public static DrawerSportsRepository providesDrawerSpoRepository(RepositoryBuilderHiltModule instance, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource, CoroutineScopeProvider coroutineScopeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDrawerSpoRepository(firebaseRemoteConfigDataSource, coroutineScopeProvider));
  }
}
