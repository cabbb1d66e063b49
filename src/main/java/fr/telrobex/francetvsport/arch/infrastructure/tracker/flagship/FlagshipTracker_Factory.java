/*
 * Supplies FlagshipTracker objects to Dagger. It pulls a CoroutineScopeProvider and a
 * FlagshipHelper from two providers and passes them to the constructor in that order.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider;

import javax.inject.Provider;

public final class FlagshipTracker_Factory implements Factory<FlagshipTracker> {
  private final Provider<CoroutineScopeProvider> coroutineScopeProvider;

  private final Provider<FlagshipHelper> flagshipHelperProvider;

  public FlagshipTracker_Factory(Provider<CoroutineScopeProvider> coroutineScopeProvider,
      Provider<FlagshipHelper> flagshipHelperProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.flagshipHelperProvider = flagshipHelperProvider;
  }

  @Override
  public FlagshipTracker get() {
    // Both providers are queried again on every call, so this factory itself keeps no tracker,
    // helper or scope between calls.
    return newInstance(coroutineScopeProvider.get(), flagshipHelperProvider.get());
  }

  public static FlagshipTracker_Factory create(
      Provider<CoroutineScopeProvider> coroutineScopeProvider,
      Provider<FlagshipHelper> flagshipHelperProvider) {
    return new FlagshipTracker_Factory(coroutineScopeProvider, flagshipHelperProvider);
  }

  /**
   * This static path is for callers that already hold both dependencies, so no providers are
   * involved.
   */
  public static FlagshipTracker newInstance(CoroutineScopeProvider coroutineScopeProvider,
      FlagshipHelper flagshipHelper) {
    return new FlagshipTracker(coroutineScopeProvider, flagshipHelper);
  }
}
