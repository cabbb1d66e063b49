/*
 * Sets the eventsTracker field of a LoginLandingFragment. injectMembers does it with a tracker
 * taken from the Provider held since construction, and the static injectEventsTracker does it with
 * a tracker the caller passes in.
 */
package fr.telrobex.francetvsport.arch.presentation.login;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class LoginLandingFragment_MembersInjector implements MembersInjector<LoginLandingFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public LoginLandingFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<LoginLandingFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new LoginLandingFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginLandingFragment instance) {
    // Asks the provider for a tracker on every call, so whether fragments share one tracker
    // depends on how that provider is bound.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(LoginLandingFragment instance,
      EventsTracker eventsTracker) {
    // Assigns the field directly, so eventsTracker must not be private in LoginLandingFragment.
    instance.eventsTracker = eventsTracker;
  }
}
