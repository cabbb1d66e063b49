/*
 * Supplies an OnBoardingRepository backed by a PreferencesDataSource. The factory keeps the module
 * and a provider. get() fetches the preferences source at call time, then delegates to the static
 * providesOnBoardingRepository, which invokes the module and checks the result.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory(RepositoryBuilderHiltModule module, Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.module = module;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    return providesOnBoardingRepository(module, preferencesDataSourceProvider.get());
  }

  /**
   * create() only wraps the constructor; it resolves nothing.
   */
  public static RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory(module, preferencesDataSourceProvider);
  }

  public static OnBoardingRepository providesOnBoardingRepository(RepositoryBuilderHiltModule instance, PreferencesDataSource preferencesDataSource) {
    // Wrapping the call in checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException here, rather than a failure later in whatever uses the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingRepository(preferencesDataSource));
  }
}
