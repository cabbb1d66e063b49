/*
 * Dagger factory for TrackerConfigurationModule that keeps a Context provider and an ApiConfig
 * provider. On each get() it resolves both providers, context first, and passes them to
 * newInstance, so every call builds a fresh module. The static create() only captures the
 * providers.
 */
package fr.telrobex.francetvsport.arch.common.di.tracking;

import android.content.Context;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

public final class TrackerConfigurationModule_Factory implements Factory<TrackerConfigurationModule> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public TrackerConfigurationModule_Factory(Provider<Context> contextProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public TrackerConfigurationModule get() {
    return newInstance(contextProvider.get(), apiConfigProvider.get());
  }

  public static TrackerConfigurationModule_Factory create(Provider<Context> contextProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new TrackerConfigurationModule_Factory(contextProvider, apiConfigProvider);
  }

  /**
   * Builds the module directly from values the caller has already resolved, without going through
   * any provider.
   */
  public static TrackerConfigurationModule newInstance(Context context, ApiConfig apiConfig) {
    return new TrackerConfigurationModule(context, apiConfig);
  }
}
