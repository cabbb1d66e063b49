/*
 * Injects only an EventsTracker into an existing OlympicsFilterFragment. The provider given to
 * create is read on every injectMembers call, and its value is assigned directly to the fragment's
 * eventsTracker field.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class OlympicsFilterFragment_MembersInjector implements MembersInjector<OlympicsFilterFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public OlympicsFilterFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<OlympicsFilterFragment> create(
      Provider<EventsTracker> eventsTrackerProvider) {
    return new OlympicsFilterFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(OlympicsFilterFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(OlympicsFilterFragment instance,
      EventsTracker eventsTracker) {
    // There is no null check, so whatever the caller passes, including null, replaces the current
    // field value.
    instance.eventsTracker = eventsTracker;
  }
}
