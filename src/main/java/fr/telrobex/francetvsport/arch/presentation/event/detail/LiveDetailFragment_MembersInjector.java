/*
 * Gives a LiveDetailFragment its EventsTracker. The injector keeps a single Provider, and
 * injectMembers forwards that provider's current value to a static setter, which assigns the
 * package-visible fragment field.
 */
package fr.telrobex.francetvsport.arch.presentation.event.detail;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveDetailFragment_MembersInjector implements MembersInjector<LiveDetailFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public LiveDetailFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<LiveDetailFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new LiveDetailFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(LiveDetailFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice
    // replaces the tracker with whatever the provider returns at that moment.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(LiveDetailFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
