/*
 * Completes a BookmarkedArticlesFragment after it has been constructed by assigning its
 * eventsTracker field. injectMembers obtains the EventsTracker from the stored Provider on every
 * call. It then delegates to injectEventsTracker, a static helper that performs the assignment and
 * takes the tracker as an argument.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class BookmarkedArticlesFragment_MembersInjector implements MembersInjector<BookmarkedArticlesFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public BookmarkedArticlesFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<BookmarkedArticlesFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new BookmarkedArticlesFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(BookmarkedArticlesFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(BookmarkedArticlesFragment instance,
      EventsTracker eventsTracker) {
    // The field is assigned from outside the fragment, so it needs at least package-level
    // visibility; making it private would break this line.
    instance.eventsTracker = eventsTracker;
  }
}
