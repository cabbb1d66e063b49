/*
 * Writes an EventsTracker into an OlympicsHubFragment. On each call, injectMembers pulls the
 * tracker from the held Provider and passes it to the static setter, which assigns the fragment
 * field directly.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlympicsHubFragment_MembersInjector implements MembersInjector<OlympicsHubFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public OlympicsHubFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<OlympicsHubFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new OlympicsHubFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(OlympicsHubFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  // Static, so it can be called without an injector instance; a null fragment fails with a
  // NullPointerException at the assignment.
  public static void injectEventsTracker(OlympicsHubFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
