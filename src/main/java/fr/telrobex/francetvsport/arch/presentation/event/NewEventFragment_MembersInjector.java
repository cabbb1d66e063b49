/*
 * Populates the eventBus and eventsTracker fields of a NewEventFragment created elsewhere.
 * injectMembers calls each stored provider once and routes the results through injectEventBus and
 * injectEventsTracker. Both setters are static, so a single field can be set without an injector
 * instance.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class NewEventFragment_MembersInjector implements MembersInjector<NewEventFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventsTracker> eventsTrackerProvider;

  public NewEventFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<NewEventFragment> create(Provider<EventBus> eventBusProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    return new NewEventFragment_MembersInjector(eventBusProvider, eventsTrackerProvider);
  }

  @Override
  public void injectMembers(NewEventFragment instance) {
    // The bus is set before the tracker. Both assignments happen on every call and overwrite the
    // fields' earlier values, so injecting again replaces them.
    injectEventBus(instance, eventBusProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventBus(NewEventFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventsTracker(NewEventFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
