/*
 * Sets the eventsTracker field of an ATMentionsLegalesFragment, either through injectMembers,
 * which reads the held provider, or through the static injectEventsTracker when a tracker is
 * already available.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp.attracker;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class ATMentionsLegalesFragment_MembersInjector implements MembersInjector<ATMentionsLegalesFragment> {
  /**
   * Queried on every injectMembers call, so separate fragments may get the same or different
   * trackers depending on the provider.
   */
  private final Provider<EventsTracker> eventsTrackerProvider;

  public ATMentionsLegalesFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<ATMentionsLegalesFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new ATMentionsLegalesFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(ATMentionsLegalesFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(ATMentionsLegalesFragment instance,
      EventsTracker eventsTracker) {
    // Direct assignment with no null check, which requires the field to be visible from this
    // package.
    instance.eventsTracker = eventsTracker;
  }
}
