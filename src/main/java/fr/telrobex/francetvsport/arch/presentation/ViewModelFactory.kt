/*
 * Builds each ViewModel the presentation layer requests by wiring its use cases to repositories
 * and services taken from DependencyInjector, with the application as context. ViewModelProvider
 * calls create with the requested class. The when tests the branches from top to bottom, and the
 * first branch whose ViewModel class is assignable to the request builds a new instance. The only
 * state shared across calls is the companion's AuthenticationStateProvider, which every
 * LoginStatesViewModel receives through AuthenticationImpl. A request that matches no branch ends
 * in IllegalArgumentException.
 */
package fr.telrobex.francetvsport.arch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMenuUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.account.GetSubscribedUpcomingLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.account.GetTwoSubscribedUpcomingLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetArticlesPagedListUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.cmp.AppIsReadyToShowCmpUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.cmp.ShowCmpIsReadyUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.GetCurrentVersionNameUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.epg.GetEpgVideosUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventsListUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.login.CouldSkipLoginUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.login.UpdateLoginStateUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllThematicsAndSubThematicsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllThematicsListUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetMentionsLegalesHtmlUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetAllOlympicsSportsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetEventsTabStateUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetFrenchCornerSliderUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetOlympicsFilterUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetPageCollectionUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetSportsForEpgUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedClipsUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedLivesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetRelatedReplaysUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.GetVideoDetailUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.ProvidePublicIdUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videodetail.ProvideUserAdvertisingIdUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllSlidersUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetUpcomingLivesUpcomingLivesListUseCase
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationImpl
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationStateProvider
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountViewModel
import fr.telrobex.francetvsport.arch.presentation.account.PersonalUpcomingLivesViewModel
import fr.telrobex.francetvsport.arch.presentation.articlelist.ArticlesListViewModel
import fr.telrobex.francetvsport.arch.presentation.base.MainActivityViewModel
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1ViewModel
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel2ViewModel
import fr.telrobex.francetvsport.arch.presentation.editfavorite.EditFavoriteSportsViewModel
import fr.telrobex.francetvsport.arch.presentation.epg.EpgViewModel
import fr.telrobex.francetvsport.arch.presentation.event.OlympicSportViewModel
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterViewModel
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFrenchCornerViewModel
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsHubViewModel
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.mentionslegales.MentionsLegalesViewModel
import fr.telrobex.francetvsport.arch.presentation.results.ResultsViewModel
import fr.telrobex.francetvsport.arch.presentation.sliderlist.SliderListViewModel
import fr.telrobex.francetvsport.arch.presentation.util.ClickCounterHelper
import fr.telrobex.francetvsport.arch.presentation.util.UpcomingLivesUtil
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailViewModel

/**
 * Keeps the BaseSportApplication that every DependencyInjector call in create receives, and holds
 * no other instance state. Because create is overridden, the reflective no-argument construction
 * of NewInstanceFactory is never used, so ViewModels whose constructors take parameters can be
 * built here.
 */
class ViewModelFactory(private val application: BaseSportApplication) :
    ViewModelProvider.NewInstanceFactory() {
    companion object {
        /**
         * Created once, when the companion object is initialised, and shared by all factory
         * instances. Every LoginStatesViewModel therefore wraps this same provider, no matter
         * which factory built it.
         */
        val AuthenticationStateProviderSingleton =
            AuthenticationStateProvider()
    }

    /**
     * Lets an activity build the factory directly. The cast throws ClassCastException if the
     * process's application object is not a BaseSportApplication.
     */
    constructor(activity: MainActivity) : this(activity.applicationContext as BaseSportApplication)

    /**
     * Each call constructs new use case objects and a new ViewModel. Reuse across configuration
     * changes comes from ViewModelProvider, which calls create only when its store holds no
     * ViewModel for the key. The cast of the when result to T holds because a branch is chosen
     * only when its class is assignable to modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the branch's class is the requested class or a subtype of
        // it, so a request for a supertype also matches. For example, ViewModel::class.java passes
        // the first test and yields a MainActivityViewModel. Branch order therefore decides the
        // result whenever more than one branch could match.
        return when {
            // Six use cases feed this ViewModel. The event bus is fetched twice and the drawer
            // sports repository three times, so whether these calls return one shared object
            // depends on what DependencyInjector returns.
            modelClass.isAssignableFrom(MainActivityViewModel::class.java) -> MainActivityViewModel(
                ShowCmpIsReadyUseCase(
                    DependencyInjector.injectEventBus()
                ),
                AppIsReadyToShowCmpUseCase(
                    DependencyInjector.injectEventBus()
                ),
                GetAllThematicsAndSubThematicsUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                ),
                GetSportsOfTheMomentUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                ),
                GetEventsTabStateUseCase(DependencyInjector.injectEventsRepository(application)),
                GetEventsListUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                )
            )

            // Takes no dependencies, yet still needs its own branch: create has no fallback to
            // reflective construction, so an unlisted class would reach the exception.
            modelClass.isAssignableFrom(TopBarViewModel::class.java) -> TopBarViewModel()

            // LiveSubscriptionsUseCase receives both the subscriptions repository and the system
            // notification service. The same pairing is rebuilt in the PersonalAccount,
            // PersonalUpcomingLives and Epg branches, so each of those ViewModels holds its own
            // use case object.
            modelClass.isAssignableFrom(UpcomingLivesListViewModel::class.java) -> UpcomingLivesListViewModel(
                GetUpcomingLivesUpcomingLivesListUseCase(
                    DependencyInjector.injectLivesRepository(
                        application
                    )
                ),
                LiveSubscriptionsUseCase(
                    DependencyInjector.injectLiveSubscriptionsRepository(
                        application
                    ),
                    DependencyInjector.injectSystemNotification(application)
                )
            )

            // Combines the detail lookup with three related-content use cases, each on its own
            // repository (lives, replays and clips), plus the advertising-id and public-id
            // providers. The lives and clips accessors are also used by other branches.
            modelClass.isAssignableFrom(VideoDetailViewModel::class.java) -> VideoDetailViewModel(
                GetVideoDetailUseCase(
                    DependencyInjector.injectVideoDetailRepository(
                        application
                    )
                ),
                GetRelatedLivesUseCase(DependencyInjector.injectLivesRepository(application)),
                GetRelatedReplaysUseCase(DependencyInjector.injectReplaysRepository(application)),
                GetRelatedClipsUseCase(DependencyInjector.injectClipsRepository(application)),
                ProvideUserAdvertisingIdUseCase(
                    DependencyInjector.injectUserAdvertisingIdProvider(
                        application
                    )
                ),
                ProvidePublicIdUseCase(
                    DependencyInjector.injectPublicIdProvider(
                        application
                    )
                )
            )

            // The block form builds the use case first. The ViewModel, as the block's last
            // expression, becomes the value of this branch, which is the same as the inline form
            // the other branches use.
            modelClass.isAssignableFrom(MentionsLegalesViewModel::class.java) -> {
                val gmlhuc = GetMentionsLegalesHtmlUseCase(
                    DependencyInjector.injectMentionsLegalesRepository(application)
                )
                MentionsLegalesViewModel(gmlhuc)
            }

            // The thematics list comes from the widgets repository, not from the drawer sports
            // repository that the menu thematics use cases in other branches rely on.
            modelClass.isAssignableFrom(ResultsViewModel::class.java) -> ResultsViewModel(
                GetAllThematicsListUseCase(DependencyInjector.injectWidgetsRepository(application))
            )

            // Sliders are read through the clips repository, the same accessor the VideoDetail and
            // FrenchCorner branches use. SauvegardesUseCase adds the sauvegardes repository.
            modelClass.isAssignableFrom(SliderListViewModel::class.java) -> SliderListViewModel(
                GetAllSlidersUseCase(DependencyInjector.injectClipsRepository(application)),
                SauvegardesUseCase(DependencyInjector.injectSauvegardesRepository(application))
            )

            // The drawer sports repository is fetched twice here, once for each sports use case.
            // ClickCounterHelper is constructed directly instead of through DependencyInjector, so
            // each DrawerLevel1ViewModel gets its own instance.
            modelClass.isAssignableFrom(DrawerLevel1ViewModel::class.java) -> DrawerLevel1ViewModel(
                GetSportsOfTheMomentUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                ),
                GetSportsOfTheMenuUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                ),
                ClickCounterHelper(),
                GetCurrentVersionNameUseCase(DependencyInjector.injectAppMetaDataRepository(application))
            )

            // Uses the same GetAllSportsThematicsUseCase wiring as the EditFavoriteSports branch,
            // with a separate use case object for each.
            modelClass.isAssignableFrom(DrawerLevel2ViewModel::class.java) -> DrawerLevel2ViewModel(
                GetAllSportsThematicsUseCase(
                    DependencyInjector.injectDrawerSportsRepository(
                        application
                    )
                )
            )

            // Uses the articles paged-list repository, an accessor separate from the articles
            // repository that the OlympicSport and FrenchCorner branches use.
            modelClass.isAssignableFrom(ArticlesListViewModel::class.java) ->
                ArticlesListViewModel(
                    GetArticlesPagedListUseCase(DependencyInjector.injectArticlesPagedListRepository(application))
                )

            // UpdateLoginStateUseCase gets an AuthenticationImpl built around the companion
            // singleton, not a DependencyInjector accessor. A new AuthenticationImpl is made each
            // time, but every one points at the same provider object.
            modelClass.isAssignableFrom(LoginStatesViewModel::class.java) ->
                LoginStatesViewModel(
                    CouldSkipLoginUseCase(
                        DependencyInjector.injectLoginRepository(
                            application
                        )
                    ),
                    UpdateLoginStateUseCase(
                        AuthenticationImpl(
                            AuthenticationStateProviderSingleton
                        )
                    )
                )

            // Both account branches construct a new UpcomingLivesUtil for their lives use case.
            // This one uses GetTwoSubscribedUpcomingLivesUseCase, and the next uses
            // GetSubscribedUpcomingLivesUseCase; the rest of the wiring is identical.
            modelClass.isAssignableFrom(PersonalAccountViewModel::class.java) ->
                PersonalAccountViewModel(
                    GetTwoSubscribedUpcomingLivesUseCase(
                        DependencyInjector.injectLivesRepository(
                            application
                        ), UpcomingLivesUtil()
                    ),
                    LiveSubscriptionsUseCase(
                        DependencyInjector.injectLiveSubscriptionsRepository(
                            application
                        ),
                        DependencyInjector.injectSystemNotification(application)
                    )
                )

            modelClass.isAssignableFrom(PersonalUpcomingLivesViewModel::class.java) ->
                PersonalUpcomingLivesViewModel(
                    GetSubscribedUpcomingLivesUseCase(
                        DependencyInjector.injectLivesRepository(
                            application
                        ),
                        UpcomingLivesUtil()
                    ),
                    LiveSubscriptionsUseCase(
                        DependencyInjector.injectLiveSubscriptionsRepository(
                            application
                        ),
                        DependencyInjector.injectSystemNotification(application)
                    )
                )

            // Reads thematics and menu sports through the drawer sports repository, fetched twice,
            // and pairs them with FavoriteSportUseCase on the favorites repository.
            modelClass.isAssignableFrom(EditFavoriteSportsViewModel::class.java) ->
                EditFavoriteSportsViewModel(
                    GetAllSportsThematicsUseCase(
                        DependencyInjector.injectDrawerSportsRepository(application)
                    ),
                    FavoriteSportUseCase(
                        DependencyInjector.injectFavoritesRepository(
                            application
                        )
                    ),
                    GetSportsOfTheMenuUseCase(
                        DependencyInjector.injectDrawerSportsRepository(application)
                    )
                )

            // This branch, OlympicsFilter, Epg and the events-tab use case of
            // MainActivityViewModel all call the events repository accessor.
            modelClass.isAssignableFrom(OlympicsHubViewModel::class.java) ->
                OlympicsHubViewModel(
                    GetAllOlympicsSportsUseCase(
                        DependencyInjector.injectEventsRepository(application)
                    )
                )

            // GetHomeSportArticlesUseCase is wired here exactly as in the FrenchCorner branch.
            // GetPageCollectionUseCase is the only consumer of the collection repository in this
            // factory.
            modelClass.isAssignableFrom(OlympicSportViewModel::class.java) ->
                OlympicSportViewModel(
                    GetHomeSportArticlesUseCase(
                        DependencyInjector.injectArticlesRepository(application)
                    ),
                    GetPageCollectionUseCase(
                        DependencyInjector.injectCollectionRepository(application)
                    )
                )

            // The sports list for the filter comes from the events repository, not from the EPG
            // repository that EpgViewModel reads videos from.
            modelClass.isAssignableFrom(OlympicsFilterViewModel::class.java) ->
                OlympicsFilterViewModel(
                    GetSportsForEpgUseCase(
                        DependencyInjector.injectEventsRepository(application)
                    )
                )

            // Three use cases on three sources: EPG videos, live subscriptions with system
            // notifications, and the Olympics filter read through the events repository.
            modelClass.isAssignableFrom(EpgViewModel::class.java) ->
                EpgViewModel(
                    GetEpgVideosUseCase(
                        DependencyInjector.injectEpgRepository(application)
                    ),
                    LiveSubscriptionsUseCase(
                        DependencyInjector.injectLiveSubscriptionsRepository(application),
                        DependencyInjector.injectSystemNotification(application)
                    ),
                    GetOlympicsFilterUseCase(
                        DependencyInjector.injectEventsRepository(application)
                    )
                )

            // This is the last explicit branch. Any ViewModel class added later needs its own
            // branch above the else, or requesting it fails at runtime with
            // IllegalArgumentException naming the class.
            modelClass.isAssignableFrom(OlympicsFrenchCornerViewModel::class.java) ->
                OlympicsFrenchCornerViewModel(
                    GetFrenchCornerSliderUseCase(
                        DependencyInjector.injectClipsRepository(application)
                    ),
                    GetHomeSportArticlesUseCase(
                        DependencyInjector.injectArticlesRepository(application)
                    )
                )

            else -> throw IllegalArgumentException(
                "Unknown ViewModel class: " + modelClass.name
            )
        } as T
    }
}
