/*
 * Sets a VideosListCollectionFragment's eventsTracker and eventBus fields from two providers.
 * injectMembers fetches a value from each provider on every call and writes it through the static
 * setters. Those setters can also be called directly with values already in hand.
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
public final class VideosListCollectionFragment_MembersInjector implements MembersInjector<VideosListCollectionFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public VideosListCollectionFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideosListCollectionFragment> create(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideosListCollectionFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideosListCollectionFragment instance) {
    // get() is called afresh on each injection; whether it returns a shared or a new object
    // depends on how the provider is bound.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Assigns the field directly, so the fragment's field must be reachable from this package.
  public static void injectEventsTracker(VideosListCollectionFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(VideosListCollectionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
