/*
 * Dagger Factory for ApiConfig: each get asks the ApiConfigFactory provider for an instance and
 * passes it to the module's providesApiConfig.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.ApiConfig;
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesApiConfigFactory implements Factory<ApiConfig> {
  private final RepositoryBuilderHiltModule module;

  /**
   * Read only inside get, so the ApiConfigFactory is resolved at each call, not when this factory
   * is built.
   */
  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  public RepositoryBuilderHiltModule_ProvidesApiConfigFactory(RepositoryBuilderHiltModule module, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    this.module = module;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
  }

  @Override
  public ApiConfig get() {
    return providesApiConfig(module, apiConfigFactoryProvider.get());
  }

  /**
   * Only stores the module and the provider.
   */
  public static RepositoryBuilderHiltModule_ProvidesApiConfigFactory create(RepositoryBuilderHiltModule module, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    return new RepositoryBuilderHiltModule_ProvidesApiConfigFactory(module, apiConfigFactoryProvider);
  }

  public static ApiConfig providesApiConfig(RepositoryBuilderHiltModule instance, ApiConfigFactory apiConfigFactory) {
    // checkNotNullFromProvides turns a null ApiConfig from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiConfig(apiConfigFactory));
  }
}
