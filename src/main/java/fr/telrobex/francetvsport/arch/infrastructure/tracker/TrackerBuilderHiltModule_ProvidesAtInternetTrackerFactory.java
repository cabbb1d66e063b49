/*
 * Dagger Factory that supplies an EventTracker from
 * TrackerBuilderHiltModule.providesAtInternetTracker, which needs six dependencies. Each
 * dependency is held as a javax.inject.Provider and resolved only when get() runs, in the order
 * the fields are declared. get() then hands the values and the module to the static
 * providesAtInternetTracker, which forwards them to the module method in the same order and
 * refuses a null result. Nothing is memoized here, so repeated get() calls go back to the module
 * each time.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration;
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtInternetTrackerProvider;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory implements Factory<EventTracker> {
  /**
   * Module instance whose method does the work; the static helper calls it on this object, not on
   * a new one.
   */
  private final TrackerBuilderHiltModule module;

  /**
   * The dependency type itself ends in Provider, so get() on this field yields an
   * AtInternetTrackerProvider, not a tracker.
   */
  private final Provider<AtInternetTrackerProvider> atInternetTrackerProviderProvider;

  private final Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider;

  private final Provider<CmpConfiguration> cmpConfigurationProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  public TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory(TrackerBuilderHiltModule module, Provider<AtInternetTrackerProvider> atInternetTrackerProviderProvider, Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    this.module = module;
    this.atInternetTrackerProviderProvider = atInternetTrackerProviderProvider;
    this.trackerConfigurationModuleProvider = trackerConfigurationModuleProvider;
    this.cmpConfigurationProvider = cmpConfigurationProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
  }

  @Override
  public EventTracker get() {
    // Each of the six providers is asked exactly once per call; whether that returns a shared or a
    // new object depends on its own binding.
    return providesAtInternetTracker(module, atInternetTrackerProviderProvider.get(), trackerConfigurationModuleProvider.get(), cmpConfigurationProvider.get(), userPreferencesRepositoryProvider.get(), eventBusProvider.get(), coroutineScopeProviderProvider.get());
  }

  /**
   * Keeps the constructor's parameter order; because the parameter types are all distinct, a
   * misordered call fails to compile.
   */
  public static TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory create(TrackerBuilderHiltModule module, Provider<AtInternetTrackerProvider> atInternetTrackerProviderProvider, Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider, Provider<CmpConfiguration> cmpConfigurationProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider) {
    return new TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory(module, atInternetTrackerProviderProvider, trackerConfigurationModuleProvider, cmpConfigurationProvider, userPreferencesRepositoryProvider, eventBusProvider, coroutineScopeProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers of this method never receive null.
   */
  public static EventTracker providesAtInternetTracker(TrackerBuilderHiltModule instance, AtInternetTrackerProvider atInternetTrackerProvider, TrackerConfigurationModule trackerConfigurationModule, CmpConfiguration cmpConfiguration, UserPreferencesRepository userPreferencesRepository, EventBus eventBus, CoroutineScopeProvider coroutineScopeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesAtInternetTracker(atInternetTrackerProvider, trackerConfigurationModule, cmpConfiguration, userPreferencesRepository, eventBus, coroutineScopeProvider));
  }
}
