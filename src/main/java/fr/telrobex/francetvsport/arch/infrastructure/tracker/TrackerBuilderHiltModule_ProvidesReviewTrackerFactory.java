/*
 * Dagger Factory that supplies an EventTracker from
 * TrackerBuilderHiltModule.providesReviewTracker. That method takes an InAppReviewRepository, an
 * InAppReviewRulesChecker, a CoroutineScopeProvider and an EventBus. The four providers are stored
 * at construction and consulted only inside get(). The resulting values, plus the module, go to
 * the static providesReviewTracker, which invokes the module method and turns a null result into
 * an immediate failure. Because the factory keeps no instance, every get() yields whatever the
 * module returns for that call.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository;
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import javax.inject.Provider;

public final class TrackerBuilderHiltModule_ProvidesReviewTrackerFactory implements Factory<EventTracker> {
  private final TrackerBuilderHiltModule module;

  /**
   * get() on this provider returns the repository object that is passed first to the module
   * method.
   */
  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  private final Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  private final Provider<EventBus> eventBusProvider;

  public TrackerBuilderHiltModule_ProvidesReviewTrackerFactory(TrackerBuilderHiltModule module, Provider<InAppReviewRepository> inAppReviewRepositoryProvider, Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
    this.inAppReviewRulesCheckerProvider = inAppReviewRulesCheckerProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventTracker get() {
    // Arguments are evaluated left to right, so the repository is resolved before the rules
    // checker, scope provider and event bus.
    return providesReviewTracker(module, inAppReviewRepositoryProvider.get(), inAppReviewRulesCheckerProvider.get(), coroutineScopeProviderProvider.get(), eventBusProvider.get());
  }

  /**
   * The argument types are all distinct, so a call with two providers swapped fails to compile
   * rather than wiring them wrongly.
   */
  public static TrackerBuilderHiltModule_ProvidesReviewTrackerFactory create(TrackerBuilderHiltModule module, Provider<InAppReviewRepository> inAppReviewRepositoryProvider, Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider, Provider<CoroutineScopeProvider> coroutineScopeProviderProvider, Provider<EventBus> eventBusProvider) {
    return new TrackerBuilderHiltModule_ProvidesReviewTrackerFactory(module, inAppReviewRepositoryProvider, inAppReviewRulesCheckerProvider, coroutineScopeProviderProvider, eventBusProvider);
  }

  public static EventTracker providesReviewTracker(TrackerBuilderHiltModule instance, InAppReviewRepository inAppReviewRepository, InAppReviewRulesChecker inAppReviewRulesChecker, CoroutineScopeProvider coroutineScopeProvider, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.providesReviewTracker(inAppReviewRepository, inAppReviewRulesChecker, coroutineScopeProvider, eventBus));
  }
}
