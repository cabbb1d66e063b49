/*
 * Sets the eventsTracker, eventBus and apiConfig fields of an existing BaseMainActivity from three
 * javax.inject providers. The providers are stored once at construction. injectMembers then asks
 * each one for a value and writes it straight into the activity's field. The activity must already
 * exist, and none of the three fields is set until injectMembers runs.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.application.ApiConfig;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public BaseMainActivity_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<ApiConfig> apiConfigProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  public static MembersInjector<BaseMainActivity> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new BaseMainActivity_MembersInjector(eventsTrackerProvider, eventBusProvider, apiConfigProvider);
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Fields are filled in a fixed order: tracker, bus, then config. If a provider throws, the
    // fields after it stay unset. Each call asks the providers again, so sharing depends on their
    // scopes.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
  }

  public static void injectEventsTracker(BaseMainActivity instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(BaseMainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like the other static setters, this writes one field directly and lets a caller set the config
   * alone, without going through the providers.
   */
  public static void injectApiConfig(BaseMainActivity instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }
}
