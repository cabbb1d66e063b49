/*
 * Supplies a FtvEtVousService by passing a Retrofit instance to the module's
 * providesFtvEtVousService. get() resolves the Retrofit on each call and delegates to the static
 * method, which checks the result for null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.FtvEtVousService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory implements Factory<FtvEtVousService> {
  private final NetworkBuilderHiltModule module;

  /**
   * Typed only as Retrofit. This class cannot tell the package's several Retrofit instances apart,
   * so the choice rests entirely on how the provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FtvEtVousService get() {
    return providesFtvEtVousService(module, retrofitProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory create(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory(module, retrofitProvider);
  }

  public static FtvEtVousService providesFtvEtVousService(NetworkBuilderHiltModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFtvEtVousService(retrofit));
  }
}
