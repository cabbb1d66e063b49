/*
 * Fills the four injected fields of a BaseSportApplication instance: the log helper, the API
 * config factory, the Flagship initializer and the repositories module. An injector object holds
 * one javax.inject.Provider per field, and injectMembers calls get() on each provider and passes
 * the value to a matching static setter. Each setter writes the field directly, so those fields
 * must stay visible from this package. The static setters take ready values and need no provider.
 */
package fr.telrobex.francetvsport.arch.application;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.common.di.repositories.RepositoriesModule;
import fr.telrobex.francetvsport.arch.common.log.LogHelper;
import fr.telrobex.francetvsport.arch.infrastructure.flagship.FlagshipInitializer;

import javax.inject.Provider;

public final class BaseSportApplication_MembersInjector
    implements MembersInjector<BaseSportApplication> {
  private final Provider<LogHelper> logHelperProvider;

  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  private final Provider<FlagshipInitializer> flagshipInitializerProvider;

  private final Provider<RepositoriesModule> repositoriesModuleProvider;

  public BaseSportApplication_MembersInjector(Provider<LogHelper> logHelperProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<FlagshipInitializer> flagshipInitializerProvider,
      Provider<RepositoriesModule> repositoriesModuleProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
    this.flagshipInitializerProvider = flagshipInitializerProvider;
    this.repositoriesModuleProvider = repositoriesModuleProvider;
  }

  /**
   * Same as the constructor. The providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<BaseSportApplication> create(Provider<LogHelper> logHelperProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<FlagshipInitializer> flagshipInitializerProvider,
      Provider<RepositoriesModule> repositoriesModuleProvider) {
    return new BaseSportApplication_MembersInjector(logHelperProvider, apiConfigFactoryProvider, flagshipInitializerProvider, repositoriesModuleProvider);
  }

  @Override
  public void injectMembers(BaseSportApplication instance) {
    // Fields are written in this order, log helper first. If a provider throws, the fields after
    // it are left unset, and a later call overwrites all four with whatever the providers return
    // next.
    injectLogHelper(instance, logHelperProvider.get());
    injectApiConfigFactory(instance, apiConfigFactoryProvider.get());
    injectFlagshipInitializer(instance, flagshipInitializerProvider.get());
    injectRepositoriesModule(instance, repositoriesModuleProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null value is stored as is; the other three
   * setters behave the same way.
   */
  public static void injectLogHelper(BaseSportApplication instance, LogHelper logHelper) {
    instance.logHelper = logHelper;
  }

  public static void injectApiConfigFactory(BaseSportApplication instance,
      ApiConfigFactory apiConfigFactory) {
    instance.apiConfigFactory = apiConfigFactory;
  }

  public static void injectFlagshipInitializer(BaseSportApplication instance,
      FlagshipInitializer flagshipInitializer) {
    instance.flagshipInitializer = flagshipInitializer;
  }

  public static void injectRepositoriesModule(BaseSportApplication instance,
      RepositoriesModule repositoriesModule) {
    instance.repositoriesModule = repositoriesModule;
  }
}
