/*
 * Builds EventViewModel instances from thirteen use-case providers. The constructor or create
 * stores one provider per dependency. get resolves all thirteen and passes them to newInstance,
 * which calls the view model constructor in the same fixed order. newInstance can also be called
 * with objects already in hand, so the providers are skipped entirely. No instance is cached, so
 * each get call yields a new view model.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventImageUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventLiveUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventQuizUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventZoomUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetPredictionSessionUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetUserChoiceUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.UpdateEventQuizUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.notification.GetSportsNotificationUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetBigEventFirstSliderUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetEventOnTheTabBarUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetOlympicsTopSportsUseCase;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory contract, so the graph can treat this class as a Provider of
 * EventViewModel.
 */
public final class EventViewModel_Factory implements Factory<EventViewModel> {
  /**
   * Each field holds a provider rather than the use case itself, so resolution waits until get
   * runs.
   */
  private final Provider<GetEventImageUseCase> getEventImageUseCaseProvider;

  private final Provider<GetEventLiveUseCase> getEventLiveUseCaseProvider;

  /**
   * Typed GetBigEventFirstSliderUseCase, this provider fills the third constructor slot.
   */
  private final Provider<GetBigEventFirstSliderUseCase> getBigEventSliderProvider;

  private final Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider;

  private final Provider<GetOlympicsTopSportsUseCase> getOlympicsTopSportsUseCaseProvider;

  /**
   * Several providers here come from the olympics use-case package, while the event-specific ones
   * come from the event package.
   */
  private final Provider<GetEventOnTheTabBarUseCase> getEventOnTheTabBarUseCaseProvider;

  private final Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider;

  /**
   * The type is imported from the debugging use-case package, unlike the event use cases around
   * it.
   */
  private final Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider;

  private final Provider<GetEventZoomUseCase> getEventZoomUseCasProvider;

  /**
   * Reading and updating the quiz use separate providers, so the view model receives two use cases
   * of different types for the quiz.
   */
  private final Provider<GetEventQuizUseCase> getEventQuizUseCaseProvider;

  private final Provider<UpdateEventQuizUseCase> updateEventQuizUseCaseProvider;

  private final Provider<SetPredictionSessionUseCase> predictionSessionUseCaseProvider;

  /**
   * This is the last provider, and its value becomes the final argument of newInstance and of the
   * EventViewModel constructor.
   */
  private final Provider<SetUserChoiceUseCase> setUserChoiceUseCaseProvider;

  /**
   * All thirteen parameter types are distinct, so passing two providers in swapped positions fails
   * to compile. The order still has to mirror the EventViewModel constructor.
   */
  public EventViewModel_Factory(Provider<GetEventImageUseCase> getEventImageUseCaseProvider,
      Provider<GetEventLiveUseCase> getEventLiveUseCaseProvider,
      Provider<GetBigEventFirstSliderUseCase> getBigEventSliderProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<GetOlympicsTopSportsUseCase> getOlympicsTopSportsUseCaseProvider,
      Provider<GetEventOnTheTabBarUseCase> getEventOnTheTabBarUseCaseProvider,
      Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider,
      Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider,
      Provider<GetEventZoomUseCase> getEventZoomUseCasProvider,
      Provider<GetEventQuizUseCase> getEventQuizUseCaseProvider,
      Provider<UpdateEventQuizUseCase> updateEventQuizUseCaseProvider,
      Provider<SetPredictionSessionUseCase> predictionSessionUseCaseProvider,
      Provider<SetUserChoiceUseCase> setUserChoiceUseCaseProvider) {
    // Every provider is stored without a null check, so a null provider shows up only as a
    // NullPointerException once get is called.
    this.getEventImageUseCaseProvider = getEventImageUseCaseProvider;
    this.getEventLiveUseCaseProvider = getEventLiveUseCaseProvider;
    this.getBigEventSliderProvider = getBigEventSliderProvider;
    this.getHomeSportArticlesUseCaseProvider = getHomeSportArticlesUseCaseProvider;
    this.getOlympicsTopSportsUseCaseProvider = getOlympicsTopSportsUseCaseProvider;
    this.getEventOnTheTabBarUseCaseProvider = getEventOnTheTabBarUseCaseProvider;
    this.getSportsNotificationUseCaseProvider = getSportsNotificationUseCaseProvider;
    this.managePushPreferencesUseCaseProvider = managePushPreferencesUseCaseProvider;
    this.getEventZoomUseCasProvider = getEventZoomUseCasProvider;
    this.getEventQuizUseCaseProvider = getEventQuizUseCaseProvider;
    this.updateEventQuizUseCaseProvider = updateEventQuizUseCaseProvider;
    this.predictionSessionUseCaseProvider = predictionSessionUseCaseProvider;
    this.setUserChoiceUseCaseProvider = setUserChoiceUseCaseProvider;
  }

  /**
   * Each call resolves all thirteen providers and constructs a new view model. Whether view models
   * share use cases depends on each provider's own scoping.
   */
  @Override
  public EventViewModel get() {
    // Arguments are evaluated left to right. If a provider throws, the providers after it are not
    // called and no view model is built.
    return newInstance(getEventImageUseCaseProvider.get(), getEventLiveUseCaseProvider.get(), getBigEventSliderProvider.get(), getHomeSportArticlesUseCaseProvider.get(), getOlympicsTopSportsUseCaseProvider.get(), getEventOnTheTabBarUseCaseProvider.get(), getSportsNotificationUseCaseProvider.get(), managePushPreferencesUseCaseProvider.get(), getEventZoomUseCasProvider.get(), getEventQuizUseCaseProvider.get(), updateEventQuizUseCaseProvider.get(), predictionSessionUseCaseProvider.get(), setUserChoiceUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that forwards the same thirteen providers unchanged, in
   * the same order.
   */
  public static EventViewModel_Factory create(
      Provider<GetEventImageUseCase> getEventImageUseCaseProvider,
      Provider<GetEventLiveUseCase> getEventLiveUseCaseProvider,
      Provider<GetBigEventFirstSliderUseCase> getBigEventSliderProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<GetOlympicsTopSportsUseCase> getOlympicsTopSportsUseCaseProvider,
      Provider<GetEventOnTheTabBarUseCase> getEventOnTheTabBarUseCaseProvider,
      Provider<GetSportsNotificationUseCase> getSportsNotificationUseCaseProvider,
      Provider<ManagePushPreferencesUseCase> managePushPreferencesUseCaseProvider,
      Provider<GetEventZoomUseCase> getEventZoomUseCasProvider,
      Provider<GetEventQuizUseCase> getEventQuizUseCaseProvider,
      Provider<UpdateEventQuizUseCase> updateEventQuizUseCaseProvider,
      Provider<SetPredictionSessionUseCase> predictionSessionUseCaseProvider,
      Provider<SetUserChoiceUseCase> setUserChoiceUseCaseProvider) {
    return new EventViewModel_Factory(getEventImageUseCaseProvider, getEventLiveUseCaseProvider, getBigEventSliderProvider, getHomeSportArticlesUseCaseProvider, getOlympicsTopSportsUseCaseProvider, getEventOnTheTabBarUseCaseProvider, getSportsNotificationUseCaseProvider, managePushPreferencesUseCaseProvider, getEventZoomUseCasProvider, getEventQuizUseCaseProvider, updateEventQuizUseCaseProvider, predictionSessionUseCaseProvider, setUserChoiceUseCaseProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved, so callers can supply them
   * directly. get delegates here, which keeps construction in one place.
   */
  public static EventViewModel newInstance(GetEventImageUseCase getEventImageUseCase,
      GetEventLiveUseCase getEventLiveUseCase, GetBigEventFirstSliderUseCase getBigEventSlider,
      GetHomeSportArticlesUseCase getHomeSportArticlesUseCase,
      GetOlympicsTopSportsUseCase getOlympicsTopSportsUseCase,
      GetEventOnTheTabBarUseCase getEventOnTheTabBarUseCase,
      GetSportsNotificationUseCase getSportsNotificationUseCase,
      ManagePushPreferencesUseCase managePushPreferencesUseCase,
      GetEventZoomUseCase getEventZoomUseCas, GetEventQuizUseCase getEventQuizUseCase,
      UpdateEventQuizUseCase updateEventQuizUseCase,
      SetPredictionSessionUseCase predictionSessionUseCase,
      SetUserChoiceUseCase setUserChoiceUseCase) {
    // The argument order fixes which use case reaches which constructor parameter. For example,
    // getBigEventSlider is the third argument and goes to the third parameter.
    return new EventViewModel(getEventImageUseCase, getEventLiveUseCase, getBigEventSlider, getHomeSportArticlesUseCase, getOlympicsTopSportsUseCase, getEventOnTheTabBarUseCase, getSportsNotificationUseCase, managePushPreferencesUseCase, getEventZoomUseCas, getEventQuizUseCase, updateEventQuizUseCase, predictionSessionUseCase, setUserChoiceUseCase);
  }
}
