/*
 * Supplies a YattaService by passing a Retrofit instance to the module's providesYattaService.
 * get() obtains the Retrofit through retrofitProvider at call time and delegates to the static
 * method, which invokes the module and rejects a null service with a NullPointerException.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesYattaServiceFactory implements Factory<YattaService> {
  private final NetworkBuilderHiltModule module;

  /**
   * Typed only as Retrofit; the binding, not this class, decides which of the package's Retrofit
   * instances arrives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkBuilderHiltModule_ProvidesYattaServiceFactory(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YattaService get() {
    return providesYattaService(module, retrofitProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesYattaServiceFactory create(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkBuilderHiltModule_ProvidesYattaServiceFactory(module, retrofitProvider);
  }

  public static YattaService providesYattaService(NetworkBuilderHiltModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesYattaService(retrofit));
  }
}
