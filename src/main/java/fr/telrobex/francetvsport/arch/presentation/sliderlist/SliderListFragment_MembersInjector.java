/*
 * Sets a SliderListFragment's eventsTracker and eventBus fields from two Dagger providers.
 * injectMembers pulls one value from each provider and passes them to the static setters, tracker
 * first and bus second. The setters can also be called directly with ready-made values, without
 * any provider.
 */
package fr.telrobex.francetvsport.arch.presentation.sliderlist;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class SliderListFragment_MembersInjector implements MembersInjector<SliderListFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SliderListFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SliderListFragment> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new SliderListFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SliderListFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so eventsTracker must be visible within this package.
   */
  public static void injectEventsTracker(SliderListFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(SliderListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
