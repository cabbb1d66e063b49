/*
 * Supplies the OkHttpClient by passing an OkHttpClientFactory from its provider to the module's
 * providesOkHttpClient. Its output type is what the Retrofit factories of this package consume.
 * Those factories in turn yield the Retrofit that the service factories consume.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.OkHttpClientFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkBuilderHiltModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkBuilderHiltModule module;

  /**
   * OkHttpClientFactory is an application type, not the okhttp3 class; only the module decides how
   * it is used.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkBuilderHiltModule_ProvidesOkHttpClientFactory(NetworkBuilderHiltModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesOkHttpClientFactory create(NetworkBuilderHiltModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkBuilderHiltModule_ProvidesOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkBuilderHiltModule instance, OkHttpClientFactory okHttpClientFactory) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(okHttpClientFactory));
  }
}
