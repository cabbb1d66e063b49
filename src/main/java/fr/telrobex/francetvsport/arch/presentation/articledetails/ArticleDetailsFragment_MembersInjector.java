/*
 * Sets the eventsTracker and eventBus fields of an existing ArticleDetailsFragment from two
 * javax.inject providers. The providers are held once at construction, and injectMembers asks each
 * one for a value only when it is called. The fragment must therefore already be built before
 * injection, and its fields stay unset until injectMembers runs.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ArticleDetailsFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ArticleDetailsFragment> create(
      Provider<EventsTracker> eventsTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new ArticleDetailsFragment_MembersInjector(eventsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    // Each call asks the providers again, so whether two fragments share one tracker or bus is
    // decided by how the providers are scoped.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * These static setters write a single field directly, which needs the fragment's field to be
   * visible from this package.
   */
  public static void injectEventsTracker(ArticleDetailsFragment instance,
      EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(ArticleDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
