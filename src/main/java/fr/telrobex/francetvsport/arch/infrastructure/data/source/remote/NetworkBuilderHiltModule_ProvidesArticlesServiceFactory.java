/*
 * Supplies an ArticlesService by handing a Retrofit instance from its provider to the module's
 * providesArticlesService. This package has several Retrofit bindings (PIC, Yatta, FtvEtVous), and
 * nothing in this class selects among them. Which one arrives depends on how retrofitProvider is
 * wired.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkBuilderHiltModule_ProvidesArticlesServiceFactory implements Factory<ArticlesService> {
  private final NetworkBuilderHiltModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkBuilderHiltModule_ProvidesArticlesServiceFactory(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlesService get() {
    return providesArticlesService(module, retrofitProvider.get());
  }

  public static NetworkBuilderHiltModule_ProvidesArticlesServiceFactory create(NetworkBuilderHiltModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkBuilderHiltModule_ProvidesArticlesServiceFactory(module, retrofitProvider);
  }

  public static ArticlesService providesArticlesService(NetworkBuilderHiltModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesArticlesService(retrofit));
  }
}
