/*
 * Injects three fields of a HomeFragment: the events tracker, the event bus and the home screen
 * use case. Each field has its own Provider, passed in the same order to the constructor and to
 * create. injectMembers resolves the providers one at a time and hands each value to a matching
 * static setter that assigns the field directly.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.domain.usecases.home.GetHomeScreenUseCase;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetHomeScreenUseCase> getHomeScreenUseCaseProvider;

  public HomeFragment_MembersInjector(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetHomeScreenUseCase> getHomeScreenUseCaseProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.getHomeScreenUseCaseProvider = getHomeScreenUseCaseProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<EventsTracker> eventsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetHomeScreenUseCase> getHomeScreenUseCaseProvider) {
    return new HomeFragment_MembersInjector(eventsTrackerProvider, eventBusProvider, getHomeScreenUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are filled in a fixed order, first the tracker, then the bus, then the use case; an
    // exception from a later provider leaves the earlier fields already set.
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGetHomeScreenUseCase(instance, getHomeScreenUseCaseProvider.get());
  }

  public static void injectEventsTracker(HomeFragment instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  public static void injectEventBus(HomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // Like the other setters, it does no null check and overwrites any value already present.
  public static void injectGetHomeScreenUseCase(HomeFragment instance,
      GetHomeScreenUseCase getHomeScreenUseCase) {
    instance.getHomeScreenUseCase = getHomeScreenUseCase;
  }
}
