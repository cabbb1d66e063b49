/*
 * Fills a SplashScreenFragment's eventBus field from a Dagger provider. injectMembers fetches one
 * EventBus per call and hands it to the static setter, which can also be used on its own.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.EventBus;

import javax.inject.Provider;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<EventBus> eventBusProvider;

  public SplashScreenFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(Provider<EventBus> eventBusProvider) {
    return new SplashScreenFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns without any null check, so whatever the caller passes, null included, is stored as is.
   */
  public static void injectEventBus(SplashScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
