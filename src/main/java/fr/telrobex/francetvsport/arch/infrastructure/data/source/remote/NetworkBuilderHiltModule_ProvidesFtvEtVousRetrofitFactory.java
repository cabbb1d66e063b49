/*
 * Supplies the Retrofit instance named for FtvEtVous, which the module builds from an OkHttpClient
 * resolved at each get(). Unlike the PIC and Yatta Retrofit factories, it takes no
 * ApiConfigFactory, so everything except the HTTP client comes from the module itself.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory implements Factory<Retrofit> {
  private final NetworkBuilderHiltModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesFtvEtVousRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory create(NetworkBuilderHiltModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static path that get() also uses; a null Retrofit from the module throws a
   * NullPointerException.
   */
  public static Retrofit providesFtvEtVousRetrofit(NetworkBuilderHiltModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesFtvEtVousRetrofit(okHttpClient));
  }
}
