/*
 * Sets the eventsTracker field on a ResultsSubListFragment after the fragment has been built.
 * injectMembers resolves the tracker from its Provider each time it runs and hands it to
 * injectEventsTracker. A caller that already has a tracker can call that static method directly,
 * without a Provider.
 */
package fr.telrobex.francetvsport.arch.presentation.results;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class ResultsSubListFragment_MembersInjector implements MembersInjector<ResultsSubListFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public ResultsSubListFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<ResultsSubListFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new ResultsSubListFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(ResultsSubListFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(ResultsSubListFragment instance,
      EventsTracker eventsTracker) {
    // This is a direct field write from outside the class, which works only while eventsTracker
    // stays non-private in this package.
    instance.eventsTracker = eventsTracker;
  }
}
