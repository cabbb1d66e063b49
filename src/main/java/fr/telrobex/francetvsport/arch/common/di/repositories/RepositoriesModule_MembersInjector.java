/*
 * Sets the user preferences and in-app review repository fields of an existing RepositoriesModule.
 * As a MembersInjector it holds one provider per field and reads each once per injectMembers call.
 * Its static setters take ready values and are what RepositoriesModule_Factory calls right after
 * constructing the module.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories;

import dagger.MembersInjector;

import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository;

import javax.inject.Provider;

public final class RepositoriesModule_MembersInjector
    implements MembersInjector<RepositoriesModule> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  /**
   * Stores the two providers without calling them; no repository is resolved until injectMembers
   * runs.
   */
  public RepositoriesModule_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
  }

  public static MembersInjector<RepositoriesModule> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    return new RepositoriesModule_MembersInjector(userPreferencesRepositoryProvider, inAppReviewRepositoryProvider);
  }

  @Override
  public void injectMembers(RepositoriesModule instance) {
    // User preferences are written before the in-app review repository. Calling injectMembers
    // again on the same module replaces both fields with the providers' next values.
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectInAppReviewRepository(instance, inAppReviewRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, so a null repository is stored
   * as given.
   */
  public static void injectUserPreferencesRepository(RepositoriesModule instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  public static void injectInAppReviewRepository(RepositoriesModule instance,
      InAppReviewRepository inAppReviewRepository) {
    instance.inAppReviewRepository = inAppReviewRepository;
  }
}
