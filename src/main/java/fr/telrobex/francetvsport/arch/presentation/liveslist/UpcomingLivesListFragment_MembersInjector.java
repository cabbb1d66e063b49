/*
 * Writes an EventsTracker into an UpcomingLivesListFragment's field. Each injectMembers call takes
 * a fresh value from the stored Provider. The static injectEventsTracker does the assignment, so
 * callers can also pass a tracker they already hold.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class UpcomingLivesListFragment_MembersInjector implements MembersInjector<UpcomingLivesListFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public UpcomingLivesListFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<UpcomingLivesListFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new UpcomingLivesListFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(UpcomingLivesListFragment instance) {
    // The provider is asked at injection time, not when the injector is created.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(UpcomingLivesListFragment instance,
      EventsTracker eventsTracker) {
    // Plain field write, so eventsTracker must stay visible to this class in the same package.
    instance.eventsTracker = eventsTracker;
  }
}
