/*
 * Sets the eventsTracker field of a UserNotificationsManagementFragment. injectMembers obtains the
 * tracker from the Provider passed to the constructor or to create, and the static
 * injectEventsTracker accepts a tracker the caller already has.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class UserNotificationsManagementFragment_MembersInjector implements MembersInjector<UserNotificationsManagementFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public UserNotificationsManagementFragment_MembersInjector(
      Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<UserNotificationsManagementFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new UserNotificationsManagementFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(UserNotificationsManagementFragment instance) {
    // Fetches a tracker from the provider on each injection. Whether two fragments get the same
    // tracker depends on how that provider is bound.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(UserNotificationsManagementFragment instance,
      EventsTracker eventsTracker) {
    // Assigns the field directly, so eventsTracker must stay visible to this class and not be
    // private.
    instance.eventsTracker = eventsTracker;
  }
}
