/*
 * Supplies ReviewTracker objects to Dagger from four dependency providers: a review repository, a
 * rules checker, a coroutine scope provider and an event bus. The constructor only stores the
 * providers and fetches nothing. On each call, get resolves all four and passes them to
 * newInstance, which calls the ReviewTracker constructor with the same argument order.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.review;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;
import fr.telrobex.francetvsport.arch.domain.EventBus;
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository;
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker;

import javax.inject.Provider;

public final class ReviewTracker_Factory implements Factory<ReviewTracker> {
  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  private final Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReviewTracker_Factory(Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider,
      Provider<CoroutineScopeProvider> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
    this.inAppReviewRulesCheckerProvider = inAppReviewRulesCheckerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReviewTracker get() {
    // The providers are read left to right in constructor order. Because newInstance always uses
    // new, each call returns a freshly constructed ReviewTracker.
    return newInstance(inAppReviewRepositoryProvider.get(), inAppReviewRulesCheckerProvider.get(), coroutineScopeProvider.get(), eventBusProvider.get());
  }

  public static ReviewTracker_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<InAppReviewRulesChecker> inAppReviewRulesCheckerProvider,
      Provider<CoroutineScopeProvider> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    // Each call builds a separate factory rather than a shared one, because every factory carries
    // its own four providers.
    return new ReviewTracker_Factory(inAppReviewRepositoryProvider, inAppReviewRulesCheckerProvider, coroutineScopeProvider, eventBusProvider);
  }

  /**
   * Parameter order must match the ReviewTracker constructor. All four types differ, so a wrong
   * order fails at compile time rather than at run time.
   */
  public static ReviewTracker newInstance(InAppReviewRepository inAppReviewRepository,
      InAppReviewRulesChecker inAppReviewRulesChecker, CoroutineScopeProvider coroutineScopeProvider,
      EventBus eventBus) {
    return new ReviewTracker(inAppReviewRepository, inAppReviewRulesChecker, coroutineScopeProvider, eventBus);
  }
}
