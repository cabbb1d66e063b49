/*
 * Builds EventTrackerModule objects for Dagger from an EventTracker provider. get fetches a
 * tracker and passes it to newInstance, which calls the constructor, so every call produces a new
 * module.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;

import javax.inject.Provider;

public final class EventTrackerModule_Factory implements Factory<EventTrackerModule> {
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the provider; nothing is fetched until get runs.
   */
  public EventTrackerModule_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EventTrackerModule get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static EventTrackerModule_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new EventTrackerModule_Factory(eventTrackerProvider);
  }

  public static EventTrackerModule newInstance(EventTracker eventTracker) {
    return new EventTrackerModule(eventTracker);
  }
}
