/*
 * Builds ResultsServiceProviderModule objects from an OkHttp client and the ApiConfig. Neither
 * provider is read when the factory is made; each get() call fetches the client, then the config,
 * and constructs a new module with them. newInstance skips the providers for callers that already
 * hold both values.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResultsServiceProviderModule_Factory implements Factory<ResultsServiceProviderModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public ResultsServiceProviderModule_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ResultsServiceProviderModule get() {
    // If the client provider throws, the config provider is never called and no module is built.
    return newInstance(okHttpClientProvider.get(), apiConfigProvider.get());
  }

  public static ResultsServiceProviderModule_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfig> apiConfigProvider) {
    return new ResultsServiceProviderModule_Factory(okHttpClientProvider, apiConfigProvider);
  }

  public static ResultsServiceProviderModule newInstance(OkHttpClient okHttpClient,
      ApiConfig apiConfig) {
    return new ResultsServiceProviderModule(okHttpClient, apiConfig);
  }
}
