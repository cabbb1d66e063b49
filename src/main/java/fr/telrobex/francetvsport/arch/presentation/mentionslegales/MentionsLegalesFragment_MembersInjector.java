/*
 * Sets the eventsTracker field of a MentionsLegalesFragment. injectMembers does it with a tracker
 * from the Provider supplied at construction, and the static injectEventsTracker does it with a
 * tracker the caller already holds.
 */
package fr.telrobex.francetvsport.arch.presentation.mentionslegales;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class MentionsLegalesFragment_MembersInjector implements MembersInjector<MentionsLegalesFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public MentionsLegalesFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<MentionsLegalesFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new MentionsLegalesFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(MentionsLegalesFragment instance) {
    // Calls the provider once per injection, so whether fragments share a tracker depends on the
    // provider's binding.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(MentionsLegalesFragment instance,
      EventsTracker eventsTracker) {
    // Direct field assignment requires eventsTracker to be non-private in MentionsLegalesFragment.
    instance.eventsTracker = eventsTracker;
  }
}
