/*
 * Fills a VideosListFragment's eventsTracker and eventBus fields from two providers. injectMembers
 * pulls one value from each provider per call and assigns it through the static setters, which
 * callers may also use directly with ready values.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosListFragment_MembersInjector implements MembersInjector<VideosListFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public VideosListFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideosListFragment> create(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideosListFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideosListFragment instance) {
    // Each provider is asked again on every injection; whether the value is shared depends on the
    // provider's binding.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Writes straight into the fragment's field, which therefore must be accessible from this
  // package.
  public static void injectEventsTracker(VideosListFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(VideosListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
