/*
 * Fills four fields of a VideoDetailFragment from Dagger providers: the events tracker, API
 * config, player tracking helper and event bus. injectMembers fetches one value from each provider
 * in that fixed order and passes it to a matching static setter. The setters write the fields
 * directly and can also be called alone. No setter checks for null, so a provider returning null
 * leaves that field null.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.application.ApiConfig;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;
import fr.telrobex.francetvsport.arch.presentation.tracking.PlayerTrackingHelper;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<PlayerTrackingHelper> playerTrackingHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameter order here and in create must match the order of the four providers; swapping two of
   * the same type would fail to compile only where the types differ.
   */
  public VideoDetailFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<PlayerTrackingHelper> playerTrackingHelperProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.playerTrackingHelperProvider = playerTrackingHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<PlayerTrackingHelper> playerTrackingHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideoDetailFragment_MembersInjector(eventsTrackerProvider, apiConfigProvider, playerTrackingHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
    injectPlayerTrackingHelper(instance, playerTrackingHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventsTracker(VideoDetailFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  /**
   * Writes apiConfig directly, so the field must be visible within this package.
   */
  public static void injectApiConfig(VideoDetailFragment instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }

  /**
   * The field takes the PlayerTrackingHelper interface, so any implementation the provider returns
   * is accepted.
   */
  public static void injectPlayerTrackingHelper(VideoDetailFragment instance,
      PlayerTrackingHelper playerTrackingHelper) {
    instance.playerTrackingHelper = playerTrackingHelper;
  }

  public static void injectEventBus(VideoDetailFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
