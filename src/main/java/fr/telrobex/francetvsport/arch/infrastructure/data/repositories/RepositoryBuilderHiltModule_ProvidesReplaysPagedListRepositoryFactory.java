/*
 * Supplies a ReplaysPagedListRepository built from a YattaService and an AppDataBaseModule, both
 * pulled from providers when get() runs. get() delegates to the static
 * providesReplaysPagedListRepository, which calls the module and fails fast with a
 * NullPointerException if the module returns null. No instance is kept between calls, so each
 * get() repeats the whole resolution.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory implements Factory<ReplaysPagedListRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<YattaService> yattaServiceProvider;

  /**
   * The database dependency is typed as AppDataBaseModule rather than a DAO or database instance,
   * and it is passed unchanged to the module method.
   */
  private final Provider<AppDataBaseModule> appDataBaseModuleProvider;

  public RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory(RepositoryBuilderHiltModule module, Provider<YattaService> yattaServiceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    this.module = module;
    this.yattaServiceProvider = yattaServiceProvider;
    this.appDataBaseModuleProvider = appDataBaseModuleProvider;
  }

  @Override
  public ReplaysPagedListRepository get() {
    // The argument order must match the static method's parameters: service first, database module
    // second.
    return providesReplaysPagedListRepository(module, yattaServiceProvider.get(), appDataBaseModuleProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<YattaService> yattaServiceProvider, Provider<AppDataBaseModule> appDataBaseModuleProvider) {
    return new RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory(module, yattaServiceProvider, appDataBaseModuleProvider);
  }

  public static ReplaysPagedListRepository providesReplaysPagedListRepository(RepositoryBuilderHiltModule instance, YattaService yattaService, AppDataBaseModule appDataBaseModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesReplaysPagedListRepository(yattaService, appDataBaseModule));
  }
}
