/*
 * Builds LoginUtils objects for Dagger from an ApiConfigFactory provider. get fetches the config
 * factory and passes it to newInstance, which calls the constructor, so each call yields a new
 * LoginUtils.
 */
package fr.telrobex.francetvsport.arch.presentation.util;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfigFactory;

import javax.inject.Provider;

public final class LoginUtils_Factory implements Factory<LoginUtils> {
  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  public LoginUtils_Factory(Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
  }

  @Override
  public LoginUtils get() {
    return newInstance(apiConfigFactoryProvider.get());
  }

  public static LoginUtils_Factory create(Provider<ApiConfigFactory> apiConfigFactoryProvider) {
    return new LoginUtils_Factory(apiConfigFactoryProvider);
  }

  /**
   * Static so callers that already hold an ApiConfigFactory can skip the provider.
   */
  public static LoginUtils newInstance(ApiConfigFactory apiConfigFactory) {
    return new LoginUtils(apiConfigFactory);
  }
}
