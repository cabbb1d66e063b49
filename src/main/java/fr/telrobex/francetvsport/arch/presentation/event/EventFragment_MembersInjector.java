/*
 * Assigns the eventBus and eventsTracker fields of an EventFragment that already exists. The
 * constructor or create captures the two providers, and each injectMembers call asks both for a
 * value and passes it to the matching static setter.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventsTracker> eventsTrackerProvider;

  public EventFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    return new EventFragment_MembersInjector(eventBusProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null bus passed by a caller that skips the
   * provider is stored as is.
   */
  public static void injectEventBus(EventFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventsTracker(EventFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
