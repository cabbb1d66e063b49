/*
 * Dagger factory that assembles an OkHttpClientFactoryImpl from four dependencies: a Context, a
 * NetworkStateHelper, a LocalHttpCache and a NoCacheUrlList. create() stores the four providers
 * without resolving them. Each get() then asks every provider for a value and hands the four
 * results to newInstance, which calls the constructor directly. So every get() builds a new
 * OkHttpClientFactoryImpl, and whether its dependencies are shared depends on how the providers
 * themselves are scoped.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.tools;

import android.content.Context;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper.NetworkStateHelper;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.NoCacheUrlList;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache;

import javax.inject.Provider;

public final class OkHttpClientFactoryImpl_Factory implements Factory<OkHttpClientFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkStateHelper> networkStateHelperProvider;

  private final Provider<LocalHttpCache> localHttpCacheProvider;

  private final Provider<NoCacheUrlList> noCacheUrlListProvider;

  public OkHttpClientFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider,
      Provider<LocalHttpCache> localHttpCacheProvider,
      Provider<NoCacheUrlList> noCacheUrlListProvider) {
    this.contextProvider = contextProvider;
    this.networkStateHelperProvider = networkStateHelperProvider;
    this.localHttpCacheProvider = localHttpCacheProvider;
    this.noCacheUrlListProvider = noCacheUrlListProvider;
  }

  @Override
  public OkHttpClientFactoryImpl get() {
    // The providers are resolved left to right in the constructor's parameter order, so if one of
    // them throws, the providers after it are never asked for a value.
    return newInstance(contextProvider.get(), networkStateHelperProvider.get(), localHttpCacheProvider.get(), noCacheUrlListProvider.get());
  }

  public static OkHttpClientFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider,
      Provider<LocalHttpCache> localHttpCacheProvider,
      Provider<NoCacheUrlList> noCacheUrlListProvider) {
    return new OkHttpClientFactoryImpl_Factory(contextProvider, networkStateHelperProvider, localHttpCacheProvider, noCacheUrlListProvider);
  }

  /**
   * Static entry point that Dagger-generated components can call directly when they already hold
   * the four dependencies, skipping the Provider indirection used by get().
   */
  public static OkHttpClientFactoryImpl newInstance(Context context,
      NetworkStateHelper networkStateHelper, LocalHttpCache localHttpCache,
      NoCacheUrlList noCacheUrlList) {
    return new OkHttpClientFactoryImpl(context, networkStateHelper, localHttpCache, noCacheUrlList);
  }
}
