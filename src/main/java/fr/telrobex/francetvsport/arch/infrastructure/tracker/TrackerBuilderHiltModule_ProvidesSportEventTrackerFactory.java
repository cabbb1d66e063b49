/*
 * Dagger Factory that supplies an EventTracker from
 * TrackerBuilderHiltModule.providesSportEventTracker, which receives six other EventTracker
 * instances. get() resolves the six providers and passes them, with the module, to the static
 * providesSportEventTracker, which calls the module and rejects null. Each tracker comes from its
 * own provider, so if any of them throws, no combined tracker is produced.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory implements Factory<EventTracker> {
  private final TrackerBuilderHiltModule module;

  /**
   * All six tracker fields share the type Provider<EventTracker>; only their position tells them
   * apart.
   */
  private final Provider<EventTracker> atInternetTrackerProvider;

  private final Provider<EventTracker> dmpTrackerProvider;

  private final Provider<EventTracker> reviewTrackerProvider;

  private final Provider<EventTracker> adjustTrackerProvider;

  private final Provider<EventTracker> cmpTrackerProvider;

  private final Provider<EventTracker> flagshipTrackerProvider;

  public TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory(TrackerBuilderHiltModule module, Provider<EventTracker> atInternetTrackerProvider, Provider<EventTracker> dmpTrackerProvider, Provider<EventTracker> reviewTrackerProvider, Provider<EventTracker> adjustTrackerProvider, Provider<EventTracker> cmpTrackerProvider, Provider<EventTracker> flagshipTrackerProvider) {
    this.module = module;
    this.atInternetTrackerProvider = atInternetTrackerProvider;
    this.dmpTrackerProvider = dmpTrackerProvider;
    this.reviewTrackerProvider = reviewTrackerProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.cmpTrackerProvider = cmpTrackerProvider;
    this.flagshipTrackerProvider = flagshipTrackerProvider;
  }

  @Override
  public EventTracker get() {
    // The order here must match the module method's parameters: atInternet, dmp, review, adjust,
    // cmp, flagship; with identical types, the compiler cannot catch a swap.
    return providesSportEventTracker(module, atInternetTrackerProvider.get(), dmpTrackerProvider.get(), reviewTrackerProvider.get(), adjustTrackerProvider.get(), cmpTrackerProvider.get(), flagshipTrackerProvider.get());
  }

  /**
   * Positional like the constructor; since every tracker argument has the same type, a caller that
   * swaps two still compiles and silently mixes them up.
   */
  public static TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory create(TrackerBuilderHiltModule module, Provider<EventTracker> atInternetTrackerProvider, Provider<EventTracker> dmpTrackerProvider, Provider<EventTracker> reviewTrackerProvider, Provider<EventTracker> adjustTrackerProvider, Provider<EventTracker> cmpTrackerProvider, Provider<EventTracker> flagshipTrackerProvider) {
    return new TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory(module, atInternetTrackerProvider, dmpTrackerProvider, reviewTrackerProvider, adjustTrackerProvider, cmpTrackerProvider, flagshipTrackerProvider);
  }

  public static EventTracker providesSportEventTracker(TrackerBuilderHiltModule instance, EventTracker atInternetTracker, EventTracker dmpTracker, EventTracker reviewTracker, EventTracker adjustTracker, EventTracker cmpTracker, EventTracker flagshipTracker) {
    return Preconditions.checkNotNullFromProvides(instance.providesSportEventTracker(atInternetTracker, dmpTracker, reviewTracker, adjustTracker, cmpTracker, flagshipTracker));
  }
}
