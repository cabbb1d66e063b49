/*
 * Sets the eventsTracker field of an AllLivesFragment. injectMembers gets an EventsTracker from
 * the stored provider and hands it to the static injectEventsTracker, which assigns it.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class AllLivesFragment_MembersInjector implements MembersInjector<AllLivesFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public AllLivesFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<AllLivesFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new AllLivesFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(AllLivesFragment instance) {
    // The provider is read on every injection, so a later injection overwrites the earlier
    // tracker.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(AllLivesFragment instance, EventsTracker eventsTracker) {
    // The field is written directly, so eventsTracker must be non-private and accessible from this
    // package.
    instance.eventsTracker = eventsTracker;
  }
}
