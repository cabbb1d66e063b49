/*
 * Dagger factory that builds a NoCacheUrlList from an ApiConfig: get() pulls the config from the
 * provider on every call and passes it to newInstance, so each call yields a separate
 * NoCacheUrlList, while create() only wraps the provider without resolving it.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.ApiConfig;

import javax.inject.Provider;

public final class NoCacheUrlList_Factory implements Factory<NoCacheUrlList> {
  private final Provider<ApiConfig> apiConfigProvider;

  public NoCacheUrlList_Factory(Provider<ApiConfig> apiConfigProvider) {
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public NoCacheUrlList get() {
    return newInstance(apiConfigProvider.get());
  }

  public static NoCacheUrlList_Factory create(Provider<ApiConfig> apiConfigProvider) {
    return new NoCacheUrlList_Factory(apiConfigProvider);
  }

  public static NoCacheUrlList newInstance(ApiConfig apiConfig) {
    return new NoCacheUrlList(apiConfig);
  }
}
