/*
 * Fills the eventsTracker field of a ResultsFragment that already exists. Field injection cannot
 * use the constructor, so the tracker is set afterwards. injectMembers resolves an EventsTracker
 * from the Provider on each call and passes it to the static injectEventsTracker.
 */
package fr.telrobex.francetvsport.arch.presentation.results;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class ResultsFragment_MembersInjector implements MembersInjector<ResultsFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public ResultsFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<ResultsFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new ResultsFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(ResultsFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(ResultsFragment instance, EventsTracker eventsTracker) {
    // The field is written directly from another class, so eventsTracker must not be private.
    instance.eventsTracker = eventsTracker;
  }
}
