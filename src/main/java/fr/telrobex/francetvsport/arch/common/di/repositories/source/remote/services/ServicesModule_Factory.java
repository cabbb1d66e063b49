/*
 * Builds the ServicesModule, the type that RemoteDataSourcesModule_Factory asks for, from an
 * OkHttp client and the ApiConfig. Each get() call resolves both providers once, client first, and
 * returns a new module.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServicesModule_Factory implements Factory<ServicesModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public ServicesModule_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ServicesModule get() {
    return newInstance(okHttpClientProvider.get(), apiConfigProvider.get());
  }

  public static ServicesModule_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new ServicesModule_Factory(okHttpClientProvider, apiConfigProvider);
  }

  /**
   * Constructor call only; both values go in unchanged, with no null checks here.
   */
  public static ServicesModule newInstance(OkHttpClient okHttpClient, ApiConfig apiConfig) {
    return new ServicesModule(okHttpClient, apiConfig);
  }
}
