/*
 * Supplies ApiConfigFactory objects to Dagger: get() reads a Context from the held provider and
 * passes it to newInstance on every call.
 */
package fr.telrobex.francetvsport.arch.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigFactory_Factory implements Factory<ApiConfigFactory> {
  private final Provider<Context> contextProvider;

  public ApiConfigFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiConfigFactory get() {
    // Nothing is cached here, so two calls give two distinct ApiConfigFactory objects.
    return newInstance(contextProvider.get());
  }

  public static ApiConfigFactory_Factory create(Provider<Context> contextProvider) {
    return new ApiConfigFactory_Factory(contextProvider);
  }

  public static ApiConfigFactory newInstance(Context context) {
    return new ApiConfigFactory(context);
  }
}
