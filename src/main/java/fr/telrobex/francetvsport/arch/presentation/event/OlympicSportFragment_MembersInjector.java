/*
 * Writes the eventsTracker and eventBus fields of an existing OlympicSportFragment. Unlike the
 * other event fragments' injectors, this one takes the tracker provider first in the constructor,
 * in create and in injectMembers. Since the two types differ, passing the providers the other way
 * round does not compile.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class OlympicSportFragment_MembersInjector implements MembersInjector<OlympicSportFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlympicSportFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlympicSportFragment> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new OlympicSportFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlympicSportFragment instance) {
    // The tracker is resolved and assigned before the bus, so if the tracker provider throws,
    // eventBus is left unset.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventsTracker(OlympicSportFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(OlympicSportFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
