/*
 * Builds HomeViewModel instances for Dagger from thirteen dependency Providers, which cover
 * content loading, onboarding, notification consent, coroutine dispatching and saved items. The
 * providers are kept as given, and get resolves each one in constructor order and passes the
 * results to newInstance. newInstance is the single place that calls the HomeViewModel
 * constructor, so a change to that constructor must be matched in the fields, the constructor of
 * this factory, create, get and newInstance.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider;
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UpdateUserNotificationConsentUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingBookmarkAsShowedUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingPushAsShowedUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.ShowOnBoardingUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetHomeRecommendedLivesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each field keeps a Provider, not a resolved value, so dependencies are only obtained when get
  // is called.
  private final Provider<GetSportsOfTheMomentUseCase> getSportsOfTheMomentUseCaseProvider;

  private final Provider<GetHomeRecommendedLivesUseCase> getHomeRecommendedLivesUseCaseProvider;

  private final Provider<GetMixedSliderUseCase> getMixedSliderUseCaseProvider;

  private final Provider<GetMeaSliderUseCase> getMeaSliderUseCaseProvider;

  private final Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider;

  private final Provider<FavoriteSportUseCase> favoritesSportUseCaseProvider;

  private final Provider<ShowOnBoardingUseCase> showOnBoardingUseCaseProvider;

  private final Provider<SetOnBoardingPushAsShowedUseCase> setOnBoardingPushAsShowedUseCaseProvider;

  private final Provider<SetOnBoardingBookmarkAsShowedUseCase> setOnBoardingBookmarkAsShowedUseCaseProvider;

  private final Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider;

  private final Provider<UpdateUserNotificationConsentUseCase> updateUserNotificationConsentUseCaseProvider;

  // Holds the coroutine dispatcher source for the view model; it is resolved like the use cases,
  // in its place as the twelfth argument.
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<SauvegardesUseCase> sauvegardesUseCaseProvider;

  // Only stores the thirteen providers and calls none of them; the argument order here must match
  // create and get.
  public HomeViewModel_Factory(
      Provider<GetSportsOfTheMomentUseCase> getSportsOfTheMomentUseCaseProvider,
      Provider<GetHomeRecommendedLivesUseCase> getHomeRecommendedLivesUseCaseProvider,
      Provider<GetMixedSliderUseCase> getMixedSliderUseCaseProvider,
      Provider<GetMeaSliderUseCase> getMeaSliderUseCaseProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<FavoriteSportUseCase> favoritesSportUseCaseProvider,
      Provider<ShowOnBoardingUseCase> showOnBoardingUseCaseProvider,
      Provider<SetOnBoardingPushAsShowedUseCase> setOnBoardingPushAsShowedUseCaseProvider,
      Provider<SetOnBoardingBookmarkAsShowedUseCase> setOnBoardingBookmarkAsShowedUseCaseProvider,
      Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider,
      Provider<UpdateUserNotificationConsentUseCase> updateUserNotificationConsentUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SauvegardesUseCase> sauvegardesUseCaseProvider) {
    this.getSportsOfTheMomentUseCaseProvider = getSportsOfTheMomentUseCaseProvider;
    this.getHomeRecommendedLivesUseCaseProvider = getHomeRecommendedLivesUseCaseProvider;
    this.getMixedSliderUseCaseProvider = getMixedSliderUseCaseProvider;
    this.getMeaSliderUseCaseProvider = getMeaSliderUseCaseProvider;
    this.getHomeSportArticlesUseCaseProvider = getHomeSportArticlesUseCaseProvider;
    this.favoritesSportUseCaseProvider = favoritesSportUseCaseProvider;
    this.showOnBoardingUseCaseProvider = showOnBoardingUseCaseProvider;
    this.setOnBoardingPushAsShowedUseCaseProvider = setOnBoardingPushAsShowedUseCaseProvider;
    this.setOnBoardingBookmarkAsShowedUseCaseProvider = setOnBoardingBookmarkAsShowedUseCaseProvider;
    this.setOnBoardingUseCaseProvider = setOnBoardingUseCaseProvider;
    this.updateUserNotificationConsentUseCaseProvider = updateUserNotificationConsentUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sauvegardesUseCaseProvider = sauvegardesUseCaseProvider;
  }

  // Each call builds a new HomeViewModel, with no caching in this factory. The thirteen providers
  // are read left to right, so a provider that throws stops the build before the later ones are
  // asked. Whether two calls share the same use case object depends on how each provider is
  // scoped.
  @Override
  public HomeViewModel get() {
    return newInstance(getSportsOfTheMomentUseCaseProvider.get(), getHomeRecommendedLivesUseCaseProvider.get(), getMixedSliderUseCaseProvider.get(), getMeaSliderUseCaseProvider.get(), getHomeSportArticlesUseCaseProvider.get(), favoritesSportUseCaseProvider.get(), showOnBoardingUseCaseProvider.get(), setOnBoardingPushAsShowedUseCaseProvider.get(), setOnBoardingBookmarkAsShowedUseCaseProvider.get(), setOnBoardingUseCaseProvider.get(), updateUserNotificationConsentUseCaseProvider.get(), dispatcherProvider.get(), sauvegardesUseCaseProvider.get());
  }

  // Static entry point that only wraps the providers; no dependency is resolved until get runs.
  public static HomeViewModel_Factory create(
      Provider<GetSportsOfTheMomentUseCase> getSportsOfTheMomentUseCaseProvider,
      Provider<GetHomeRecommendedLivesUseCase> getHomeRecommendedLivesUseCaseProvider,
      Provider<GetMixedSliderUseCase> getMixedSliderUseCaseProvider,
      Provider<GetMeaSliderUseCase> getMeaSliderUseCaseProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<FavoriteSportUseCase> favoritesSportUseCaseProvider,
      Provider<ShowOnBoardingUseCase> showOnBoardingUseCaseProvider,
      Provider<SetOnBoardingPushAsShowedUseCase> setOnBoardingPushAsShowedUseCaseProvider,
      Provider<SetOnBoardingBookmarkAsShowedUseCase> setOnBoardingBookmarkAsShowedUseCaseProvider,
      Provider<SetOnBoardingUseCase> setOnBoardingUseCaseProvider,
      Provider<UpdateUserNotificationConsentUseCase> updateUserNotificationConsentUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SauvegardesUseCase> sauvegardesUseCaseProvider) {
    return new HomeViewModel_Factory(getSportsOfTheMomentUseCaseProvider, getHomeRecommendedLivesUseCaseProvider, getMixedSliderUseCaseProvider, getMeaSliderUseCaseProvider, getHomeSportArticlesUseCaseProvider, favoritesSportUseCaseProvider, showOnBoardingUseCaseProvider, setOnBoardingPushAsShowedUseCaseProvider, setOnBoardingBookmarkAsShowedUseCaseProvider, setOnBoardingUseCaseProvider, updateUserNotificationConsentUseCaseProvider, dispatcherProvider, sauvegardesUseCaseProvider);
  }

  // Takes already resolved dependencies, so a view model can be built without Providers, for
  // example with hand-made use cases. The arguments go straight to the HomeViewModel constructor
  // in the same order; swapping two of the same type would compile and silently wire them wrongly.
  public static HomeViewModel newInstance(
      GetSportsOfTheMomentUseCase getSportsOfTheMomentUseCase,
      GetHomeRecommendedLivesUseCase getHomeRecommendedLivesUseCase,
      GetMixedSliderUseCase getMixedSliderUseCase, GetMeaSliderUseCase getMeaSliderUseCase,
      GetHomeSportArticlesUseCase getHomeSportArticlesUseCase,
      FavoriteSportUseCase favoritesSportUseCase, ShowOnBoardingUseCase showOnBoardingUseCase,
      SetOnBoardingPushAsShowedUseCase setOnBoardingPushAsShowedUseCase,
      SetOnBoardingBookmarkAsShowedUseCase setOnBoardingBookmarkAsShowedUseCase,
      SetOnBoardingUseCase setOnBoardingUseCase,
      UpdateUserNotificationConsentUseCase updateUserNotificationConsentUseCase,
      CoroutineDispatcherProvider dispatcherProvider, SauvegardesUseCase sauvegardesUseCase) {
    return new HomeViewModel(getSportsOfTheMomentUseCase, getHomeRecommendedLivesUseCase, getMixedSliderUseCase, getMeaSliderUseCase, getHomeSportArticlesUseCase, favoritesSportUseCase, showOnBoardingUseCase, setOnBoardingPushAsShowedUseCase, setOnBoardingBookmarkAsShowedUseCase, setOnBoardingUseCase, updateUserNotificationConsentUseCase, dispatcherProvider, sauvegardesUseCase);
  }
}
