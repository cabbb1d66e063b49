/*
 * Assigns the eventsTracker field of a BookmarkedVideosFragment once the fragment instance exists.
 * The field cannot be set through the constructor, so it is injected afterwards. injectMembers
 * resolves a tracker from its Provider on each call and forwards it to the static
 * injectEventsTracker, which does the write.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class BookmarkedVideosFragment_MembersInjector implements MembersInjector<BookmarkedVideosFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public BookmarkedVideosFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<BookmarkedVideosFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new BookmarkedVideosFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(BookmarkedVideosFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(BookmarkedVideosFragment instance,
      EventsTracker eventsTracker) {
    // A direct write from another class, so eventsTracker must not be declared private in the
    // fragment.
    instance.eventsTracker = eventsTracker;
  }
}
