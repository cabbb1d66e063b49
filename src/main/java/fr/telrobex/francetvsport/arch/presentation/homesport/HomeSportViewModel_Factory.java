/*
 * Builds HomeSportViewModel instances for Dagger from five use-case Providers held in fields.
 * create and the constructor only store the providers. Each get() asks every provider for a value
 * in constructor order and hands them to newInstance, which calls the view model's constructor.
 * Whether a use case is shared between view models or made fresh depends on how its Provider is
 * bound, not on this class.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetSportSubThematicsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetVideosBySportUseCase;

import javax.inject.Provider;

public final class HomeSportViewModel_Factory implements Factory<HomeSportViewModel> {
  /**
   * Providers are resolved lazily, only inside get(), so building this factory builds no use case.
   */
  private final Provider<GetVideosBySportUseCase> getVideosBySportUseCaseProvider;

  private final Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider;

  private final Provider<GetSportSubThematicsUseCase> getSportSubThematicsUseCaseProvider;

  private final Provider<GetAllSportsThematicsUseCase> getAllSportsThematicsUseCaseProvider;

  private final Provider<FavoriteSportUseCase> favoriteSportUseCaseProvider;

  public HomeSportViewModel_Factory(
      Provider<GetVideosBySportUseCase> getVideosBySportUseCaseProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<GetSportSubThematicsUseCase> getSportSubThematicsUseCaseProvider,
      Provider<GetAllSportsThematicsUseCase> getAllSportsThematicsUseCaseProvider,
      Provider<FavoriteSportUseCase> favoriteSportUseCaseProvider) {
    this.getVideosBySportUseCaseProvider = getVideosBySportUseCaseProvider;
    this.getHomeSportArticlesUseCaseProvider = getHomeSportArticlesUseCaseProvider;
    this.getSportSubThematicsUseCaseProvider = getSportSubThematicsUseCaseProvider;
    this.getAllSportsThematicsUseCaseProvider = getAllSportsThematicsUseCaseProvider;
    this.favoriteSportUseCaseProvider = favoriteSportUseCaseProvider;
  }

  /**
   * Each call yields a new HomeSportViewModel. Java evaluates the five get() calls left to right,
   * so if one provider throws, the later providers are never asked and no view model is built.
   */
  @Override
  public HomeSportViewModel get() {
    return newInstance(getVideosBySportUseCaseProvider.get(), getHomeSportArticlesUseCaseProvider.get(), getSportSubThematicsUseCaseProvider.get(), getAllSportsThematicsUseCaseProvider.get(), favoriteSportUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; the five providers differ
   * only by their type argument.
   */
  public static HomeSportViewModel_Factory create(
      Provider<GetVideosBySportUseCase> getVideosBySportUseCaseProvider,
      Provider<GetHomeSportArticlesUseCase> getHomeSportArticlesUseCaseProvider,
      Provider<GetSportSubThematicsUseCase> getSportSubThematicsUseCaseProvider,
      Provider<GetAllSportsThematicsUseCase> getAllSportsThematicsUseCaseProvider,
      Provider<FavoriteSportUseCase> favoriteSportUseCaseProvider) {
    return new HomeSportViewModel_Factory(getVideosBySportUseCaseProvider, getHomeSportArticlesUseCaseProvider, getSportSubThematicsUseCaseProvider, getAllSportsThematicsUseCaseProvider, favoriteSportUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, bypassing the providers. This
   * is the one place tied to HomeSportViewModel's constructor signature, so a change there needs
   * the same change here.
   */
  public static HomeSportViewModel newInstance(GetVideosBySportUseCase getVideosBySportUseCase,
      GetHomeSportArticlesUseCase getHomeSportArticlesUseCase,
      GetSportSubThematicsUseCase getSportSubThematicsUseCase,
      GetAllSportsThematicsUseCase getAllSportsThematicsUseCase,
      FavoriteSportUseCase favoriteSportUseCase) {
    return new HomeSportViewModel(getVideosBySportUseCase, getHomeSportArticlesUseCase, getSportSubThematicsUseCase, getAllSportsThematicsUseCase, favoriteSportUseCase);
  }
}
