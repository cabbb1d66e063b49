/*
 * Dagger Factory for AuthenticationStateProvider: each get calls
 * providesAuthenticationStateProvider on the module, and the factory keeps no instance itself.
 */
package fr.telrobex.francetvsport.arch.infrastructure.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory implements Factory<AuthenticationStateProvider> {
  private final AuthenticationBuilderHiltModule module;

  public AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory(AuthenticationBuilderHiltModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationStateProvider get() {
    return providesAuthenticationStateProvider(module);
  }

  /**
   * Wraps the given module, and nothing is called until get.
   */
  public static AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory create(AuthenticationBuilderHiltModule module) {
    return new AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory(module);
  }

  /**
   * This static entry calls the module method without building a factory.
   */
  public static AuthenticationStateProvider providesAuthenticationStateProvider(AuthenticationBuilderHiltModule instance) {
    // A null from the module method becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationStateProvider());
  }
}
