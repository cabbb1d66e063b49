/*
 * Sets the eventsTracker field of a CguFragment, either through injectMembers with the held
 * provider or through the static injectEventsTracker with a tracker already in hand.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class CguFragment_MembersInjector implements MembersInjector<CguFragment> {
  /**
   * Read once per injectMembers call, so each injected fragment receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<EventsTracker> eventsTrackerProvider;

  public CguFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<CguFragment> create(Provider<EventsTracker> eventsTrackerProvider) {
    return new CguFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(CguFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(CguFragment instance, EventsTracker eventsTracker) {
    // Plain field assignment, so the field cannot be private and a null tracker is stored without
    // any check.
    instance.eventsTracker = eventsTracker;
  }
}
