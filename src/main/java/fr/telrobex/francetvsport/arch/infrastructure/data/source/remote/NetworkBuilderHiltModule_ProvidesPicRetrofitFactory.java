/*
 * Supplies the PIC Retrofit instance from an OkHttpClient and an ApiConfigFactory, both resolved
 * through providers at each get(). The module's providesPicRetrofit receives them unchanged, and
 * the static method wraps that call so a null Retrofit throws a NullPointerException. It has the
 * same shape as the Yatta Retrofit factory and differs only in the module method it calls.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesPicRetrofitFactory implements Factory<Retrofit> {
  private final NetworkBuilderHiltModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  public NetworkBuilderHiltModule_ProvidesPicRetrofitFactory(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Client first, configuration second: the order must match the parameters of
    // providesPicRetrofit, which both get() and external callers use.
    return providesPicRetrofit(module, okHttpClientProvider.get(), apiConfigFactoryProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesPicRetrofitFactory create(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    return new NetworkBuilderHiltModule_ProvidesPicRetrofitFactory(module, okHttpClientProvider, apiConfigFactoryProvider);
  }

  public static Retrofit providesPicRetrofit(NetworkBuilderHiltModule instance, OkHttpClient okHttpClient, ApiConfigFactory apiConfigFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesPicRetrofit(okHttpClient, apiConfigFactory));
  }
}
