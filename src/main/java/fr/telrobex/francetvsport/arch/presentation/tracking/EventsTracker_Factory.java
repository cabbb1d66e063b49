/*
 * Builds EventsTracker objects for Dagger. get pulls an EventTrackerModule from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get call yields a
 * new tracker.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule;

import javax.inject.Provider;

public final class EventsTracker_Factory implements Factory<EventsTracker> {
  private final Provider<EventTrackerModule> eventTrackerModuleProvider;

  public EventsTracker_Factory(Provider<EventTrackerModule> eventTrackerModuleProvider) {
    this.eventTrackerModuleProvider = eventTrackerModuleProvider;
  }

  @Override
  public EventsTracker get() {
    return newInstance(eventTrackerModuleProvider.get());
  }

  public static EventsTracker_Factory create(
      Provider<EventTrackerModule> eventTrackerModuleProvider) {
    return new EventsTracker_Factory(eventTrackerModuleProvider);
  }

  /**
   * Static so callers that already hold an EventTrackerModule can build a tracker without a
   * provider.
   */
  public static EventsTracker newInstance(EventTrackerModule eventTrackerModule) {
    return new EventsTracker(eventTrackerModule);
  }
}
