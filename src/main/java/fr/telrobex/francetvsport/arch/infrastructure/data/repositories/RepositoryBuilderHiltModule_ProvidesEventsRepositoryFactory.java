/*
 * Builds an EventsRepository on demand: it asks the injected provider for a
 * FirebaseRemoteConfigDataSource and passes it to the module's providesEventsRepository method.
 * get() and the static create() are what the injector uses. The static providesEventsRepository
 * holds the actual module call and null check, so both paths follow one rule. Nothing is cached:
 * each get() resolves the data source again and calls the module again.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory implements Factory<EventsRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  public RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory(RepositoryBuilderHiltModule module, Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider) {
    this.module = module;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
  }

  @Override
  public EventsRepository get() {
    return providesEventsRepository(module, firebaseRemoteConfigDataSourceProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider) {
    return new RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory(module, firebaseRemoteConfigDataSourceProvider);
  }

  public static EventsRepository providesEventsRepository(RepositoryBuilderHiltModule instance, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands back a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsRepository(firebaseRemoteConfigDataSource));
  }
}
