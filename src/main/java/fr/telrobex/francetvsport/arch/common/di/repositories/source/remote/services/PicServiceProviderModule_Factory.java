/*
 * Builds PicServiceProviderModule objects from an OkHttp client and the app's ApiConfig. The
 * factory keeps both providers and reads them only inside get(), client first, so every call
 * constructs a new module from freshly resolved arguments. newInstance does the same from values
 * the caller already holds.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicServiceProviderModule_Factory implements Factory<PicServiceProviderModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public PicServiceProviderModule_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public PicServiceProviderModule get() {
    return newInstance(okHttpClientProvider.get(), apiConfigProvider.get());
  }

  public static PicServiceProviderModule_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfig> apiConfigProvider) {
    return new PicServiceProviderModule_Factory(okHttpClientProvider, apiConfigProvider);
  }

  /**
   * Passes both arguments straight to the constructor and adds no checks of its own.
   */
  public static PicServiceProviderModule newInstance(OkHttpClient okHttpClient,
      ApiConfig apiConfig) {
    return new PicServiceProviderModule(okHttpClient, apiConfig);
  }
}
