/*
 * Writes an EventsTracker and an EventBus into a HomeSportFragment's fields. Each injectMembers
 * call asks the stored Providers for fresh values. The static inject methods do the plain field
 * assignment, so they also accept values obtained elsewhere.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class HomeSportFragment_MembersInjector implements MembersInjector<HomeSportFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public HomeSportFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only stores the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<HomeSportFragment> create(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new HomeSportFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(HomeSportFragment instance) {
    // The tracker is set before the event bus, and each value comes from its provider at this
    // moment, not when the injector was built.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventsTracker(HomeSportFragment instance, EventsTracker eventsTracker) {
    // Direct field write, so eventsTracker must stay visible to this class in the same package and
    // cannot be made private.
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(HomeSportFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
