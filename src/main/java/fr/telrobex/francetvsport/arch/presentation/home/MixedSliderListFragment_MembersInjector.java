/*
 * Sets the EventsTracker on a MixedSliderListFragment. The injector wraps one Provider, and
 * injectMembers reads it each time it runs. The value goes through the static setter into the
 * fragment's package-visible field.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixedSliderListFragment_MembersInjector implements MembersInjector<MixedSliderListFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public MixedSliderListFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<MixedSliderListFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new MixedSliderListFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(MixedSliderListFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  // Can also be called directly with a tracker in hand; it assigns without checks, replacing any
  // earlier tracker.
  public static void injectEventsTracker(MixedSliderListFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
