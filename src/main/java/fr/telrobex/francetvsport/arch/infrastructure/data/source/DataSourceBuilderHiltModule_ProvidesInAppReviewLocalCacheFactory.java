/*
 * Supplies an InAppReviewLocalCache from an Android Context and a CoroutineScopeProvider. get()
 * resolves both through providers and delegates to the module's providesInAppReviewLocalCache. The
 * static method is the single place where the module is invoked and its result checked for null;
 * get() and direct callers both use it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewLocalCache;
import javax.inject.Provider;

public final class DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory implements Factory<InAppReviewLocalCache> {
  private final DataSourceBuilderHiltModule module;

  private final Provider<Context> contextProvider;

  /**
   * The doubled name arises because the dependency type is itself a CoroutineScopeProvider, and
   * here it is wrapped in a javax Provider.
   */
  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  public DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory(DataSourceBuilderHiltModule module, Provider<Context> contextProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
  }

  @Override
  public InAppReviewLocalCache get() {
    return providesInAppReviewLocalCache(module, contextProvider.get(), coroutineScopeProviderProvider.get());
  }

  public static DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory create(DataSourceBuilderHiltModule module, Provider<Context> contextProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    return new DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory(module, contextProvider, coroutineScopeProviderProvider);
  }

  public static InAppReviewLocalCache providesInAppReviewLocalCache(DataSourceBuilderHiltModule instance, Context context, CoroutineScopeProvider coroutineScopeProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppReviewLocalCache(context, coroutineScopeProvider));
  }
}
