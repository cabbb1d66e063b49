/*
 * Dagger Factory that supplies an EventTracker from TrackerBuilderHiltModule.providesDmpTracker.
 * It needs an app Context, a CoroutineScopeProvider, a UserAdvertisingIdProvider, a
 * CmpConfiguration and a PropertiesExtractor. Every dependency waits behind a Provider until get()
 * runs. get() resolves them and calls the static providesDmpTracker, which forwards to the module
 * and fails on null. Construction therefore only assigns fields and does no lookup.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.PropertiesExtractor;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesDmpTrackerFactory implements Factory<EventTracker> {
  private final TrackerBuilderHiltModule module;

  /**
   * get() passes this provider's Context unchanged to the module method's appContext parameter.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  /**
   * As with the other Provider-suffixed types, get() here yields a UserAdvertisingIdProvider
   * object, not an ID.
   */
  private final Provider<UserAdvertisingIdProvider> userAdvertisingIdProviderProvider;

  private final Provider<CmpConfiguration> cmpConfigurationProvider;

  private final Provider<PropertiesExtractor> propertiesExtractorProvider;

  public TrackerBuilderHiltModule_ProvidesDmpTrackerFactory(TrackerBuilderHiltModule module, Provider<Context> appContextProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<UserAdvertisingIdProvider> userAdvertisingIdProviderProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<PropertiesExtractor> propertiesExtractorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
    this.userAdvertisingIdProviderProvider = userAdvertisingIdProviderProvider;
    this.cmpConfigurationProvider = cmpConfigurationProvider;
    this.propertiesExtractorProvider = propertiesExtractorProvider;
  }

  @Override
  public EventTracker get() {
    // Five provider lookups per call, left to right; this factory reuses nothing from an earlier
    // call.
    return providesDmpTracker(module, appContextProvider.get(), coroutineScopeProviderProvider.get(), userAdvertisingIdProviderProvider.get(), cmpConfigurationProvider.get(), propertiesExtractorProvider.get());
  }

  /**
   * Takes arguments in the constructor's order; since the types differ, swapping two fails at
   * compile time.
   */
  public static TrackerBuilderHiltModule_ProvidesDmpTrackerFactory create(TrackerBuilderHiltModule module, Provider<Context> appContextProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<UserAdvertisingIdProvider> userAdvertisingIdProviderProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<PropertiesExtractor> propertiesExtractorProvider) {
    return new TrackerBuilderHiltModule_ProvidesDmpTrackerFactory(module, appContextProvider, coroutineScopeProviderProvider, userAdvertisingIdProviderProvider, cmpConfigurationProvider, propertiesExtractorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of a null tracker
   * further on.
   */
  public static EventTracker providesDmpTracker(TrackerBuilderHiltModule instance, Context appContext, CoroutineScopeProvider coroutineScopeProvider, UserAdvertisingIdProvider userAdvertisingIdProvider, CmpConfiguration cmpConfiguration, PropertiesExtractor propertiesExtractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesDmpTracker(appContext, coroutineScopeProvider, userAdvertisingIdProvider, cmpConfiguration, propertiesExtractor));
  }
}
