/*
 * Injects two dependencies into an existing EventFifaFragment. injectMembers reads the EventBus
 * and EventsTracker providers held since construction and writes each value into its field through
 * a separate static setter. The static setters let callers assign a single field without building
 * an injector.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class EventFifaFragment_MembersInjector implements MembersInjector<EventFifaFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventsTracker> eventsTrackerProvider;

  public EventFifaFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EventFifaFragment> create(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    return new EventFifaFragment_MembersInjector(eventBusProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EventFifaFragment instance) {
    // Each provider is read once per call, the bus first and then the tracker, so both fields are
    // set before injectMembers returns.
    injectEventBus(instance, eventBusProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventBus(EventFifaFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventsTracker(EventFifaFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
