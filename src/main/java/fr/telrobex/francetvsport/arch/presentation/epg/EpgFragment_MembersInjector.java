/*
 * Sets the eventsTracker field of an EpgFragment that is already built. create wraps the provider,
 * and injectMembers resolves it once per call and assigns the value through the static setter.
 */
package fr.telrobex.francetvsport.arch.presentation.epg;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public EpgFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<EpgFragment> create(Provider<EventsTracker> eventsTrackerProvider) {
    return new EpgFragment_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(EpgFragment instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(EpgFragment instance, EventsTracker eventsTracker) {
    // This is a direct field write, so the fragment's eventsTracker must stay visible from this
    // package for the assignment to compile.
    instance.eventsTracker = eventsTracker;
  }
}
