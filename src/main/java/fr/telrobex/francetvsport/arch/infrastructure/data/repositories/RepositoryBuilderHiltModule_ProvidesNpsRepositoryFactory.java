/*
 * Supplies a LaunchCounterRepository by passing an Android Context from its provider to the
 * module's providesNpsRepository method. get() resolves the context on each call and delegates to
 * the static method, which rejects a null result with a NullPointerException.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository;
import javax.inject.Provider;

public final class RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory implements Factory<LaunchCounterRepository> {
  private final RepositoryBuilderHiltModule module;

  private final Provider<Context> contextProvider;

  public RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory(RepositoryBuilderHiltModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LaunchCounterRepository get() {
    return providesNpsRepository(module, contextProvider.get());
  }

  public static RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory create(RepositoryBuilderHiltModule module, Provider<Context> contextProvider) {
    return new RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory(module, contextProvider);
  }

  /**
   * Static entry point that works without a factory instance; the module instance must not be
   * null, since its method is invoked directly.
   */
  public static LaunchCounterRepository providesNpsRepository(RepositoryBuilderHiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNpsRepository(context));
  }
}
