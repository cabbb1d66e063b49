/*
 * Sets the eventsTracker field of a UserPersonalDataFragment. injectMembers obtains an
 * EventsTracker from the stored provider and forwards it to the static injectEventsTracker, which
 * writes the field.
 */
package fr.telrobex.francetvsport.arch.presentation.account;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class UserPersonalDataFragment_MembersInjector implements MembersInjector<UserPersonalDataFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public UserPersonalDataFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<UserPersonalDataFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new UserPersonalDataFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(UserPersonalDataFragment instance) {
    // A new provider lookup happens on each call, so injecting twice leaves the fragment with the
    // second tracker.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(UserPersonalDataFragment instance,
      EventsTracker eventsTracker) {
    // This writes the field directly, so eventsTracker must not be private and must be visible
    // from this package.
    instance.eventsTracker = eventsTracker;
  }
}
