/*
 * Sets a VideoDetailActivity's eventsTracker and eventBus fields from two Dagger providers.
 * injectMembers pulls one value from each provider, tracker first and bus second, and passes them
 * to static setters. The setters can also be called alone with values the caller already has.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public VideoDetailActivity_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new VideoDetailActivity_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so eventsTracker must be visible within this package.
   */
  public static void injectEventsTracker(VideoDetailActivity instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(VideoDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
