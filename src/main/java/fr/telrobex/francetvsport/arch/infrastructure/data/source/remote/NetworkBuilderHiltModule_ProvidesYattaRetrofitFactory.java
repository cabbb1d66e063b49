/*
 * Supplies the Yatta Retrofit instance. get() resolves an OkHttpClient and an ApiConfigFactory,
 * and the static providesYattaRetrofit passes them to the module, throwing a NullPointerException
 * on a null result. Apart from the module method it calls, it matches the PIC Retrofit factory.
 * Both can therefore share one HTTP client while differing in whatever the module takes from the
 * configuration.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory implements Factory<Retrofit> {
  private final NetworkBuilderHiltModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved afresh at each get(), alongside the client.
   */
  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  public NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return providesYattaRetrofit(module, okHttpClientProvider.get(), apiConfigFactoryProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory create(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    return new NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory(module, okHttpClientProvider, apiConfigFactoryProvider);
  }

  public static Retrofit providesYattaRetrofit(NetworkBuilderHiltModule instance, OkHttpClient okHttpClient, ApiConfigFactory apiConfigFactory) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesYattaRetrofit(okHttpClient, apiConfigFactory));
  }
}
