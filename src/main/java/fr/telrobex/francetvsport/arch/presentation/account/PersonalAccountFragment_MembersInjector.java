/*
 * Fills the eventsTracker field of a PersonalAccountFragment. injectMembers fetches one
 * EventsTracker from the stored provider and hands it to the static injectEventsTracker, which
 * writes the field directly.
 */
package fr.telrobex.francetvsport.arch.presentation.account;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class PersonalAccountFragment_MembersInjector implements MembersInjector<PersonalAccountFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public PersonalAccountFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<PersonalAccountFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new PersonalAccountFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(PersonalAccountFragment instance) {
    // The provider is asked anew on each injection, so injecting the same fragment twice
    // overwrites the earlier tracker.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(PersonalAccountFragment instance,
      EventsTracker eventsTracker) {
    // A direct field write like this requires eventsTracker to be non-private and visible from
    // this package.
    instance.eventsTracker = eventsTracker;
  }
}
