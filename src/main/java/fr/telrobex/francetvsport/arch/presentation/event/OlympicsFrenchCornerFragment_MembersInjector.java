/*
 * Fills the tracking and event bus fields of an OlympicsFrenchCornerFragment through Dagger member
 * injection. The injector holds one Provider per field, and injectMembers asks each provider for a
 * value at call time. It then hands each value to a static setter that writes the fragment field
 * directly, so those fields must be visible from this package.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlympicsFrenchCornerFragment_MembersInjector implements MembersInjector<OlympicsFrenchCornerFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlympicsFrenchCornerFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlympicsFrenchCornerFragment> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new OlympicsFrenchCornerFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlympicsFrenchCornerFragment instance) {
    // The tracker is written before the event bus, so if the event bus provider throws, the
    // fragment keeps the tracker already set.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventsTracker(OlympicsFrenchCornerFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(OlympicsFrenchCornerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
