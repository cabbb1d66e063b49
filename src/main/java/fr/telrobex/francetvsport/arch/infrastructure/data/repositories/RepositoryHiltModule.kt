/*
 * Binds domain repository interfaces, plus one player tracking helper, to their implementations in
 * the app-wide singleton graph. It also pulls in RepositoryBuilderHiltModule so that module's
 * hand-built providers land in the same component. The @Binds methods create nothing themselves;
 * Dagger obtains each implementation from its own binding and hands it out as the interface type.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.telrobex.francetvsport.arch.domain.repositories.FavoriteSportRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LiveSubscriptionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.home.HomeScreenRepository
import fr.telrobex.francetvsport.arch.domain.repositories.login.LoginRepository
import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import fr.telrobex.francetvsport.arch.domain.repositories.sliders.MixedSliderRepository
import fr.telrobex.francetvsport.arch.domain.repositories.sport.SportTypeRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.quiz.QuizRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sliders.MixedSliderRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sport.SportTypeRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.flagship.HomeScreenRepositoryImpl
import fr.telrobex.francetvsport.arch.presentation.tracking.PlayerTrackingHelper
import fr.telrobex.francetvsport.arch.presentation.tracking.PlayerTrackingHelperImpl

@Module(
    includes = [
        RepositoryBuilderHiltModule::class
    ]

)
@InstallIn(SingletonComponent::class)
abstract class RepositoryHiltModule {

    /**
     * Dagger must be able to construct QuizRepositoryImpl through its own binding. The parameter
     * type names the implementation and the return type is what callers request.
     */
    @Binds
    abstract fun bindQuizRepositoryImpl(
        quizRepositoryImpl: QuizRepositoryImpl
    ): QuizRepository

    @Binds
    abstract fun bindsFavoriteSportRepository(
        favoriteSportRepository: FavoriteSportSportRepositoryImpl
    ): FavoriteSportRepository

    @Binds
    abstract fun bindsHomeScreenRepository(
        homeScreenRepositoryImpl: HomeScreenRepositoryImpl
    ): HomeScreenRepository

    @Binds
    abstract fun bindsInAppReviewRepository(
        inAppReviewRepositoryImpl: InAppReviewRepositoryImpl
    ): InAppReviewRepository

    @Binds
    abstract fun bindsLiveSubscriptionRepository(
        liveSubscriptionRepositoryImpl: LiveSubscriptionRepositoryImpl
    ): LiveSubscriptionRepository

    @Binds
    abstract fun bindsLoginRepository(
        loginRepositoryImpl: LoginRepositoryImpl
    ): LoginRepository

    @Binds
    abstract fun bindsMixedSliderRepository(
        mixedSliderRepositoryImpl: MixedSliderRepositoryImpl
    ): MixedSliderRepository

    /**
     * This binds a presentation-layer tracking helper rather than a repository, following the same
     * interface-to-implementation rule.
     */
    @Binds
    abstract fun bindsPlayerTrackingHelper(
        playerTrackingHelperImpl: PlayerTrackingHelperImpl
    ): PlayerTrackingHelper

    @Binds
    abstract fun bindsSauvegardesRepository(
        sauvegardesRepository: SauvegardesRepositoryImpl
    ): SauvegardesRepository

    @Binds
    abstract fun bindsSportTypeRepository(
        sportTypeRepositoryImpl: SportTypeRepositoryImpl
    ): SportTypeRepository

    @Binds
    abstract fun bindsUserPreferencesRepository(
        userPreferencesRepositoryImpl: UserPreferencesRepositoryImpl
    ): UserPreferencesRepository
}
