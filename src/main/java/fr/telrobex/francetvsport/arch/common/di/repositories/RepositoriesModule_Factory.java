/*
 * Builds a RepositoriesModule in two steps. First the constructor receives the remote data sources
 * module and the database module. Then field injection sets the user preferences and in-app review
 * repositories. get() reads each of the four providers once per call, in that order, and returns a
 * new object. The field step reuses the static setters of RepositoriesModule_MembersInjector, so
 * no injector object is needed.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.common.di.repositories.source.RemoteDataSourcesModule;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository;

import javax.inject.Provider;

public final class RepositoriesModule_Factory implements Factory<RepositoriesModule> {
  private final Provider<RemoteDataSourcesModule> remoteDataSourcesModuleProvider;

  private final Provider<AppDataBaseModule> appDataBaseModuleProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  public RepositoriesModule_Factory(
      Provider<RemoteDataSourcesModule> remoteDataSourcesModuleProvider,
      Provider<AppDataBaseModule> appDataBaseModuleProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    this.remoteDataSourcesModuleProvider = remoteDataSourcesModuleProvider;
    this.appDataBaseModuleProvider = appDataBaseModuleProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
  }

  @Override
  public RepositoriesModule get() {
    // Both constructor arguments are resolved before the object exists, and the repository fields
    // are set only after construction. Code inside the RepositoriesModule constructor therefore
    // cannot see the injected repositories yet.
    RepositoriesModule instance = newInstance(remoteDataSourcesModuleProvider.get(), appDataBaseModuleProvider.get());
    RepositoriesModule_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    RepositoriesModule_MembersInjector.injectInAppReviewRepository(instance, inAppReviewRepositoryProvider.get());
    return instance;
  }

  public static RepositoriesModule_Factory create(
      Provider<RemoteDataSourcesModule> remoteDataSourcesModuleProvider,
      Provider<AppDataBaseModule> appDataBaseModuleProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    return new RepositoriesModule_Factory(remoteDataSourcesModuleProvider, appDataBaseModuleProvider, userPreferencesRepositoryProvider, inAppReviewRepositoryProvider);
  }

  /**
   * Runs only the constructor. A module made here has neither repository field set unless the
   * caller injects them afterwards, for example through RepositoriesModule_MembersInjector.
   */
  public static RepositoriesModule newInstance(RemoteDataSourcesModule remoteDataSourcesModule,
      AppDataBaseModule appDataBaseModule) {
    return new RepositoriesModule(remoteDataSourcesModule, appDataBaseModule);
  }
}
