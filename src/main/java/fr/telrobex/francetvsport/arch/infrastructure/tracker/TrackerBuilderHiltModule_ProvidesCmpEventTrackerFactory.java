/*
 * Dagger Factory for the EventTracker that TrackerBuilderHiltModule.providesCmpEventTracker builds
 * from a CoroutineScopeProvider, an EventBus and a DidomiHelper. get() resolves the three
 * providers at call time and delegates to the static providesCmpEventTracker, which invokes the
 * module and checks that the result is not null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp.DidomiHelper;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory implements Factory<EventTracker> {
  /**
   * Kept so the static helper can call the module's instance method; the factory never replaces
   * it.
   */
  private final TrackerBuilderHiltModule module;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DidomiHelper> didomiHelperProvider;

  public TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory(TrackerBuilderHiltModule module, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<EventBus> eventBusProvider, Provider<DidomiHelper> didomiHelperProvider) {
    this.module = module;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.didomiHelperProvider = didomiHelperProvider;
  }

  @Override
  public EventTracker get() {
    // Provider arguments are evaluated left to right, so a provider that fails stops the call
    // before the module runs.
    return providesCmpEventTracker(module, coroutineScopeProviderProvider.get(), eventBusProvider.get(), didomiHelperProvider.get());
  }

  public static TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory create(TrackerBuilderHiltModule module, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<EventBus> eventBusProvider, Provider<DidomiHelper> didomiHelperProvider) {
    return new TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory(module, coroutineScopeProviderProvider, eventBusProvider, didomiHelperProvider);
  }

  /**
   * Public and static, so a tracker can be obtained with dependencies already in hand, skipping
   * the providers.
   */
  public static EventTracker providesCmpEventTracker(TrackerBuilderHiltModule instance, CoroutineScopeProvider coroutineScopeProvider, EventBus eventBus, DidomiHelper didomiHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesCmpEventTracker(coroutineScopeProvider, eventBus, didomiHelper));
  }
}
