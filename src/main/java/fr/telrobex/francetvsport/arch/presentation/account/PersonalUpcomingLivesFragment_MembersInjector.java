/*
 * Sets the eventsTracker field of a PersonalUpcomingLivesFragment. injectMembers takes one
 * EventsTracker from the stored provider and passes it to the static injectEventsTracker, which
 * assigns the field.
 */
package fr.telrobex.francetvsport.arch.presentation.account;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class PersonalUpcomingLivesFragment_MembersInjector implements MembersInjector<PersonalUpcomingLivesFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public PersonalUpcomingLivesFragment_MembersInjector(
      Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<PersonalUpcomingLivesFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new PersonalUpcomingLivesFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(PersonalUpcomingLivesFragment instance) {
    // Each injection performs a new provider lookup, so a repeated injection replaces whatever
    // tracker the fragment held before.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(PersonalUpcomingLivesFragment instance,
      EventsTracker eventsTracker) {
    // The assignment works only while eventsTracker stays non-private and reachable from this
    // package.
    instance.eventsTracker = eventsTracker;
  }
}
