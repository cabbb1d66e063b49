/*
 * Builds UpcomingLivesListViewModel instances for Dagger from two stored use-case Providers. Each
 * get() resolves both providers, first the upcoming-lives one and then the subscriptions one, and
 * passes the values to newInstance, which calls the view model's constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetUpcomingLivesUpcomingLivesListUseCase;

import javax.inject.Provider;

public final class UpcomingLivesListViewModel_Factory implements Factory<UpcomingLivesListViewModel> {
  private final Provider<GetUpcomingLivesUpcomingLivesListUseCase> getUpcomingLivesUseCaseProvider;

  private final Provider<LiveSubscriptionsUseCase> liveSubscriptionsUseCaseProvider;

  public UpcomingLivesListViewModel_Factory(
      Provider<GetUpcomingLivesUpcomingLivesListUseCase> getUpcomingLivesUseCaseProvider,
      Provider<LiveSubscriptionsUseCase> liveSubscriptionsUseCaseProvider) {
    this.getUpcomingLivesUseCaseProvider = getUpcomingLivesUseCaseProvider;
    this.liveSubscriptionsUseCaseProvider = liveSubscriptionsUseCaseProvider;
  }

  @Override
  public UpcomingLivesListViewModel get() {
    // A new view model on every call. If the first provider throws, the subscriptions provider is
    // never asked.
    return newInstance(getUpcomingLivesUseCaseProvider.get(), liveSubscriptionsUseCaseProvider.get());
  }

  public static UpcomingLivesListViewModel_Factory create(
      Provider<GetUpcomingLivesUpcomingLivesListUseCase> getUpcomingLivesUseCaseProvider,
      Provider<LiveSubscriptionsUseCase> liveSubscriptionsUseCaseProvider) {
    return new UpcomingLivesListViewModel_Factory(getUpcomingLivesUseCaseProvider, liveSubscriptionsUseCaseProvider);
  }

  public static UpcomingLivesListViewModel newInstance(
      GetUpcomingLivesUpcomingLivesListUseCase getUpcomingLivesUseCase,
      LiveSubscriptionsUseCase liveSubscriptionsUseCase) {
    // The only place tied to UpcomingLivesListViewModel's constructor, so a change to its
    // parameters must be mirrored here.
    return new UpcomingLivesListViewModel(getUpcomingLivesUseCase, liveSubscriptionsUseCase);
  }
}
