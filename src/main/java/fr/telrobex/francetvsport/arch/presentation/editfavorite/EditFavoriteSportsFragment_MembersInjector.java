/*
 * Fills the eventsTracker field of an EditFavoriteSportsFragment that already exists.
 * injectMembers reads a value from the stored provider on each call and hands it to the static
 * setter, which other code can also call directly.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class EditFavoriteSportsFragment_MembersInjector implements MembersInjector<EditFavoriteSportsFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public EditFavoriteSportsFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EditFavoriteSportsFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new EditFavoriteSportsFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EditFavoriteSportsFragment instance) {
    // The provider is queried on every injection, so its own scoping decides whether fragments
    // share one tracker.
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(EditFavoriteSportsFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
