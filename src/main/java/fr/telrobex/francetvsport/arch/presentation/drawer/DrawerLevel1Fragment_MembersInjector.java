/*
 * Fills the eventsTracker field of a DrawerLevel1Fragment, either through injectMembers with the
 * held provider or through the static injectEventsTracker with a given tracker.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class DrawerLevel1Fragment_MembersInjector implements MembersInjector<DrawerLevel1Fragment> {
  /**
   * Asked for a tracker once per injectMembers call, so the provider decides whether fragments
   * share one instance.
   */
  private final Provider<EventsTracker> eventsTrackerProvider;

  public DrawerLevel1Fragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<DrawerLevel1Fragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new DrawerLevel1Fragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(DrawerLevel1Fragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(DrawerLevel1Fragment instance,
      EventsTracker eventsTracker) {
    // Assigns the field as is, with no null check, which relies on the field being reachable from
    // this package.
    instance.eventsTracker = eventsTracker;
  }
}
