/*
 * Builds YattaServiceProviderModule objects from three inputs: an OkHttp client, a
 * RetrofitConverterKotlinSerializationFactory and the ApiConfig. The providers are stored when the
 * factory is made and read only inside get(). Each call fetches all three in constructor order and
 * constructs a new module. newInstance covers callers that already hold the three values.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YattaServiceProviderModule_Factory implements Factory<YattaServiceProviderModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Unlike the other service module factories shown, this one also needs the serialization
   * converter factory, passed to the constructor between the client and the config.
   */
  private final Provider<RetrofitConverterKotlinSerializationFactory> factoryProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public YattaServiceProviderModule_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitConverterKotlinSerializationFactory> factoryProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public YattaServiceProviderModule get() {
    // Java evaluates the arguments left to right: client, then converter factory, then config. A
    // provider that throws stops the call before the later providers run and before any module is
    // built.
    return newInstance(okHttpClientProvider.get(), factoryProvider.get(), apiConfigProvider.get());
  }

  public static YattaServiceProviderModule_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitConverterKotlinSerializationFactory> factoryProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new YattaServiceProviderModule_Factory(okHttpClientProvider, factoryProvider, apiConfigProvider);
  }

  public static YattaServiceProviderModule newInstance(OkHttpClient okHttpClient,
      RetrofitConverterKotlinSerializationFactory factory, ApiConfig apiConfig) {
    return new YattaServiceProviderModule(okHttpClient, factory, apiConfig);
  }
}
