/*
 * Fills the eventsTracker field of a DrawerLevel2Fragment, either through injectMembers with the
 * held provider or through the static injectEventsTracker with a given tracker.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class DrawerLevel2Fragment_MembersInjector implements MembersInjector<DrawerLevel2Fragment> {
  /**
   * Asked for a tracker once per injectMembers call, so the provider decides whether fragments
   * share one instance.
   */
  private final Provider<EventsTracker> eventsTrackerProvider;

  public DrawerLevel2Fragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<DrawerLevel2Fragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new DrawerLevel2Fragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(DrawerLevel2Fragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(DrawerLevel2Fragment instance,
      EventsTracker eventsTracker) {
    // Assigns the field as is, with no null check, which relies on the field being reachable from
    // this package.
    instance.eventsTracker = eventsTracker;
  }
}
