/*
 * Dagger Factory that supplies an EventTracker from
 * TrackerBuilderHiltModule.providesAdjustEventTracker. The constructor only stores the module and
 * four providers, and nothing is resolved until get(). get() takes one value from each provider
 * and passes them, with the module, to the static providesAdjustEventTracker. That static method
 * calls the module and rejects a null result, so a missing tracker fails at injection time rather
 * than later. The factory holds no tracker between calls, so each get() asks the module again.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule;
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory implements Factory<EventTracker> {
  private final TrackerBuilderHiltModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider;

  private final Provider<CmpConfiguration> cmpConfigurationProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  public TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory(TrackerBuilderHiltModule module, Provider<Context> contextProvider, Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerConfigurationModuleProvider = trackerConfigurationModuleProvider;
    this.cmpConfigurationProvider = cmpConfigurationProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
  }

  @Override
  public EventTracker get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the module method is never called.
    return providesAdjustEventTracker(module, contextProvider.get(), trackerConfigurationModuleProvider.get(), cmpConfigurationProvider.get(), coroutineScopeProviderProvider.get());
  }

  /**
   * Static entry point for wiring; it only calls the constructor and resolves nothing.
   */
  public static TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory create(TrackerBuilderHiltModule module, Provider<Context> contextProvider, Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    return new TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory(module, contextProvider, trackerConfigurationModuleProvider, cmpConfigurationProvider, coroutineScopeProviderProvider);
  }

  /**
   * Usable without a factory instance, taking ready-made dependencies directly.
   */
  public static EventTracker providesAdjustEventTracker(TrackerBuilderHiltModule instance, Context context, TrackerConfigurationModule trackerConfigurationModule, CmpConfiguration cmpConfiguration, CoroutineScopeProvider coroutineScopeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdjustEventTracker(context, trackerConfigurationModule, cmpConfiguration, coroutineScopeProvider));
  }
}
