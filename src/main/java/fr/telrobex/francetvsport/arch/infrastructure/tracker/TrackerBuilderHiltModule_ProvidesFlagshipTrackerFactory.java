/*
 * Dagger Factory that supplies an EventTracker from
 * TrackerBuilderHiltModule.providesFlagshipTracker, using a CoroutineScopeProvider and a
 * FlagshipHelper. Both are resolved lazily in get(), which delegates to the static
 * providesFlagshipTracker; that method calls the module and rejects a null tracker.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship.FlagshipHelper;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory implements Factory<EventTracker> {
  private final TrackerBuilderHiltModule module;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  /**
   * Resolved on each get(), so the FlagshipHelper passed in is whatever its own binding returns at
   * that moment.
   */
  private final Provider<FlagshipHelper> flagshipHelperProvider;

  public TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory(TrackerBuilderHiltModule module, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<FlagshipHelper> flagshipHelperProvider) {
    this.module = module;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
    this.flagshipHelperProvider = flagshipHelperProvider;
  }

  @Override
  public EventTracker get() {
    // Scope provider first, helper second, matching the module method's parameter order.
    return providesFlagshipTracker(module, coroutineScopeProviderProvider.get(), flagshipHelperProvider.get());
  }

  public static TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory create(TrackerBuilderHiltModule module, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<FlagshipHelper> flagshipHelperProvider) {
    return new TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory(module, coroutineScopeProviderProvider, flagshipHelperProvider);
  }

  /**
   * Throws NullPointerException rather than returning null when the module yields nothing.
   */
  public static EventTracker providesFlagshipTracker(TrackerBuilderHiltModule instance, CoroutineScopeProvider coroutineScopeProvider, FlagshipHelper flagshipHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlagshipTracker(coroutineScopeProvider, flagshipHelper));
  }
}
