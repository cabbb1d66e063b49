/*
 * Injects the eventsTracker field of a ResultsDetailFragment instance that already exists. The
 * only dependency is a Provider of EventsTracker. injectMembers asks it for a tracker on each call
 * and stores the result through the static injectEventsTracker. Tests or other callers can use
 * that static method with a tracker they supply.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class ResultsDetailFragment_MembersInjector implements MembersInjector<ResultsDetailFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public ResultsDetailFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<ResultsDetailFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new ResultsDetailFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(ResultsDetailFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(ResultsDetailFragment instance,
      EventsTracker eventsTracker) {
    // The assignment reaches the field directly, so eventsTracker must stay visible within this
    // package.
    instance.eventsTracker = eventsTracker;
  }
}
