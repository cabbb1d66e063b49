/*
 * Builds and wires the application's object graph. A Builder collects module instances and
 * produces SingletonCImpl, which owns the app-wide objects; nested component classes for retained
 * activities, activities, fragments, views, view models and services keep links to their parent
 * components and set members on screens. Cached objects come from id-based SwitchingProvider
 * instances wrapped in DoubleCheck, so each is built on its first get() and reused after that.
 * Helper methods without a cached field build a new object on every call, usually around cached
 * dependencies. View models are looked up by class-name key in a map that mirrors the key set the
 * activity component reports.
 */
package fr.telrobex.francetvsport.arch.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.telrobex.francetvsport.arch.common.di.repositories.RepositoriesModule;
import fr.telrobex.francetvsport.arch.common.di.repositories.RepositoriesModule_Factory;
import fr.telrobex.francetvsport.arch.common.di.repositories.RepositoriesModule_MembersInjector;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.RemoteDataSourcesModule;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper.NetworkStateHelper;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.ServicesModule;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.NoCacheUrlList;
import fr.telrobex.francetvsport.arch.common.di.repositories.source.tools.OkHttpClientFactoryImpl;
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule;
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper;
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider;
import fr.telrobex.francetvsport.arch.domain.EventBusBuilderHiltModule;
import fr.telrobex.francetvsport.arch.domain.EventBusBuilderHiltModule_ProvidesEventBusFactory;
import fr.telrobex.francetvsport.arch.domain.auth.Authentication;
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration;
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.home.HomeScreenRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.login.LoginRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository;
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository;
import fr.telrobex.francetvsport.arch.domain.review.DateNowProvider;
import fr.telrobex.francetvsport.arch.domain.review.DelayExpirationChecker;
import fr.telrobex.francetvsport.arch.domain.review.InAppReviewRulesChecker;
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker;
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetArticleDetailUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeZoningsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.ManagePushPreferencesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventImageUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventLiveUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventQuizUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetEventZoomUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.GetSportTypeUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetPredictionSessionUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.SetUserChoiceUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.event.UpdateEventQuizUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.favorite.FavoriteSportUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.home.GetHomeScreenUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.hybridtracking.ManageATHybridTrackingUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.login.CouldSkipLoginUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.login.UpdateLoginStateUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetCguAsHtmlUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetSportSubThematicsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.notification.GetSportsNotificationUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.notification.UpdateUserNotificationConsentUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.nps.IncrementUsabillaCounterUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetBigEventFirstSliderUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetEventOnTheTabBarUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetOlympicsTopSportsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingBookmarkAsShowedUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingPushAsShowedUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.SetOnBoardingUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.onboarding.ShowOnBoardingUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.sauvegardes.SauvegardesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.GetInAppNotificationUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.LiveSubscriptionsUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllClipsForCollectionUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllVideosUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetHomeRecommendedLivesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetLivesUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetUpcomingLivesUpcomingLivesListUseCase;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetVideosBySportUseCase;
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory;
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.FavoriteSportSportRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LiveSubscriptionRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LoginRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesApiConfigFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.SauvegardesRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.UserPreferencesRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.quiz.QuizRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewLocalCache;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sliders.MixedSliderRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sport.SportTypeRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.DataSourceBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalCacheImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule_ProvidesAppDatabaseFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule_ProvidesArticleEntityDaoFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule_ProvidesThematicDaoFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule_ProvidesVideoEntityDaoFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.FavoriteSportLocalDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.LiveSubscriptionDao;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ThematicDao;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.HybridTrackersPreferencesLocal;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PushPreferencesLocal;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime.RealTimeDatabaseDataSourceImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesArticlesServiceFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesOkHttpClientFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesPicRetrofitFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule_ProvidesYattaServiceFactory;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSourceImpl;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.FtvEtVousService;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.preferences.PushPreferencesRemote;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigProvider;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigRemoteDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigSync;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService;
import fr.telrobex.francetvsport.arch.infrastructure.flagship.FlagshipInitializer;
import fr.telrobex.francetvsport.arch.infrastructure.flagship.HomeScreenRepositoryImpl;
import fr.telrobex.francetvsport.arch.infrastructure.flagship.ScreenBlockOrderRemoteConfigRepository;
import fr.telrobex.francetvsport.arch.infrastructure.push.AirshipHelper;
import fr.telrobex.francetvsport.arch.infrastructure.system.SystemNotificationImpl;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesDmpTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesReviewTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtInternetTrackerProvider;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp.DidomiHelper;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.PropertiesExtractor;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship.FlagshipHelper;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalUpcomingLivesFragment;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalUpcomingLivesFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.account.UserPersonalDataFragment;
import fr.telrobex.francetvsport.arch.presentation.account.UserPersonalDataFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesFragment;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsFragment;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.articlelist.ArticlesListFragment;
import fr.telrobex.francetvsport.arch.presentation.articlelist.ArticlesListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity;
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel;
import fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel;
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguFragment;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.ATMentionsLegalesFragment;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.ATMentionsLegalesFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.AtMentionsLegalesViewModel;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1Fragment;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1Fragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel2Fragment;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel2Fragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.editfavorite.EditFavoriteSportsFragment;
import fr.telrobex.francetvsport.arch.presentation.editfavorite.EditFavoriteSportsFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.epg.EpgFragment;
import fr.telrobex.francetvsport.arch.presentation.epg.EpgFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventFifaFragment;
import fr.telrobex.francetvsport.arch.presentation.event.EventFifaFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventFragment;
import fr.telrobex.francetvsport.arch.presentation.event.EventFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventViewModel;
import fr.telrobex.francetvsport.arch.presentation.event.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.event.NewEventFragment;
import fr.telrobex.francetvsport.arch.presentation.event.NewEventFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicSportFragment;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicSportFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterFragment;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFrenchCornerFragment;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFrenchCornerFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsHubFragment;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsHubFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.event.detail.LiveDetailFragment;
import fr.telrobex.francetvsport.arch.presentation.event.detail.LiveDetailFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.home.DeeplinkDecisionEventFragment;
import fr.telrobex.francetvsport.arch.presentation.home.DeeplinkDecisionEventFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment;
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel;
import fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListFragment;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportFragment;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListFragment;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment;
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel;
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.mentionslegales.MentionsLegalesFragment;
import fr.telrobex.francetvsport.arch.presentation.mentionslegales.MentionsLegalesFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementFragment;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel;
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsFragment;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsSubListFragment;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsSubListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.results.detail.ResultsDetailFragment;
import fr.telrobex.francetvsport.arch.presentation.results.detail.ResultsDetailFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedArticlesFragment;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedArticlesFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedVideosFragment;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedVideosFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesFragment;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.sliderlist.SliderListFragment;
import fr.telrobex.francetvsport.arch.presentation.sliderlist.SliderListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.OlympicsSplashScreenFragment;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenFragment;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker;
import fr.telrobex.francetvsport.arch.presentation.tracking.PlayerTrackingHelperImpl;
import fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivity;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivity_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailFragment;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionFragment;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionViewModel;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListFragment;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListFragment_MembersInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point that only exposes the static builder() factory; all state lives in the nested
 * component classes. The unchecked and rawtypes suppressions cover the casts to T in each
 * SwitchingProvider and the raw Provider casts used when the view-model map is filled.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseSportApplication_HiltComponents_SingletonC {
  // Private so nothing can instantiate this holder; every component graph starts from builder().
  private DaggerBaseSportApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Two builders that are each built produce two independent
  // SingletonCImpl graphs, each with its own cached providers, so singletons are only single
  // within one built component.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Each setter rejects null at once through
  // Preconditions.checkNotNull and returns this for chaining. Only the application-context module
  // is mandatory; every other module falls back to a no-argument instance inside build().
  public static final class Builder {
    /**
     * Required module: the source of the Context and Application that most providers and helpers
     * below pass on. build() throws if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The authentication module is read by two places later, propertiesExtractor() and case 35 of
     * the singleton switch, so both ask this one module instance for the authentication state
     * provider.
     */
    private AuthenticationBuilderHiltModule authenticationBuilderHiltModule;

    /**
     * Used only by case 16 of the singleton switch, to build the in-app review local cache.
     */
    private DataSourceBuilderHiltModule dataSourceBuilderHiltModule;

    /**
     * Serves appDatabase() and the four DAO helpers of SingletonCImpl; each DAO helper asks this
     * module for the database again.
     */
    private DatabaseHiltModule databaseHiltModule;

    /**
     * Asked for the event bus at every injection site instead of through a cached provider, so
     * whether all screens, trackers and use cases share one bus is decided by providesEventBus
     * itself.
     */
    private EventBusBuilderHiltModule eventBusBuilderHiltModule;

    /**
     * Backs the OkHttp client, the three Retrofit instances and the three services built on them
     * (cases 21 and 24 through 31 of the singleton switch).
     */
    private NetworkBuilderHiltModule networkBuilderHiltModule;

    /**
     * Backs ApiConfig (case 9), AppDataBaseModule (case 22) and most repository helpers of
     * SingletonCImpl; those helpers are not cached, so each of their calls gets a new repository
     * from this module.
     */
    private RepositoryBuilderHiltModule repositoryBuilderHiltModule;

    /**
     * Builds the six individual trackers and the sport tracker that receives them (cases 6, 7, 12,
     * 14, 17, 18 and 20).
     */
    private TrackerBuilderHiltModule trackerBuilderHiltModule;

    /**
     * Reachable only through builder().
     */
    private Builder() {
    }

    /**
     * The one setter build() insists on. A null argument throws NullPointerException here rather
     * than later in build().
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the default authentication module; leaving it unset makes build() create one with
     * the no-argument constructor.
     */
    public Builder authenticationBuilderHiltModule(
        AuthenticationBuilderHiltModule authenticationBuilderHiltModule) {
      this.authenticationBuilderHiltModule = Preconditions.checkNotNull(authenticationBuilderHiltModule);
      return this;
    }

    /**
     * Optional; build() supplies a default when this was never called.
     */
    public Builder dataSourceBuilderHiltModule(
        DataSourceBuilderHiltModule dataSourceBuilderHiltModule) {
      this.dataSourceBuilderHiltModule = Preconditions.checkNotNull(dataSourceBuilderHiltModule);
      return this;
    }

    /**
     * Optional; a null field is filled by build() with a default instance.
     */
    public Builder databaseHiltModule(DatabaseHiltModule databaseHiltModule) {
      this.databaseHiltModule = Preconditions.checkNotNull(databaseHiltModule);
      return this;
    }

    /**
     * Optional; any module given here is kept as is by build(), which only fills null fields.
     */
    public Builder eventBusBuilderHiltModule(EventBusBuilderHiltModule eventBusBuilderHiltModule) {
      this.eventBusBuilderHiltModule = Preconditions.checkNotNull(eventBusBuilderHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Even though the value is thrown away, a null argument still fails fast through
      // checkNotNull.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional; the instance set here ends up behind every network-related case in the singleton
     * switch.
     */
    public Builder networkBuilderHiltModule(NetworkBuilderHiltModule networkBuilderHiltModule) {
      this.networkBuilderHiltModule = Preconditions.checkNotNull(networkBuilderHiltModule);
      return this;
    }

    /**
     * Optional; build() fills it with a default when left null.
     */
    public Builder repositoryBuilderHiltModule(
        RepositoryBuilderHiltModule repositoryBuilderHiltModule) {
      this.repositoryBuilderHiltModule = Preconditions.checkNotNull(repositoryBuilderHiltModule);
      return this;
    }

    /**
     * Optional; defaults to a new TrackerBuilderHiltModule in build().
     */
    public Builder trackerBuilderHiltModule(TrackerBuilderHiltModule trackerBuilderHiltModule) {
      this.trackerBuilderHiltModule = Preconditions.checkNotNull(trackerBuilderHiltModule);
      return this;
    }

    /**
     * Checks the one required module, fills each missing optional module with a default, then
     * hands all eight to SingletonCImpl, whose constructor only wires lazy providers and builds no
     * app object yet. Example: builder().applicationContextModule(m).build() yields a component
     * whose seven other modules are fresh defaults; without applicationContextModule,
     * checkBuilderRequirement throws IllegalStateException before any default is created.
     */
    public BaseSportApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are created only for fields still null, so a module set earlier is never
      // replaced. Calling build() twice on one Builder reuses the same module objects but creates
      // two separate singleton graphs.
      if (authenticationBuilderHiltModule == null) {
        this.authenticationBuilderHiltModule = new AuthenticationBuilderHiltModule();
      }
      if (dataSourceBuilderHiltModule == null) {
        this.dataSourceBuilderHiltModule = new DataSourceBuilderHiltModule();
      }
      if (databaseHiltModule == null) {
        this.databaseHiltModule = new DatabaseHiltModule();
      }
      if (eventBusBuilderHiltModule == null) {
        this.eventBusBuilderHiltModule = new EventBusBuilderHiltModule();
      }
      if (networkBuilderHiltModule == null) {
        this.networkBuilderHiltModule = new NetworkBuilderHiltModule();
      }
      if (repositoryBuilderHiltModule == null) {
        this.repositoryBuilderHiltModule = new RepositoryBuilderHiltModule();
      }
      if (trackerBuilderHiltModule == null) {
        this.trackerBuilderHiltModule = new TrackerBuilderHiltModule();
      }
      // Argument order must match the SingletonCImpl constructor exactly: context, authentication,
      // data source, database, event bus, network, repository, tracker.
      return new SingletonCImpl(applicationContextModule, authenticationBuilderHiltModule, dataSourceBuilderHiltModule, databaseHiltModule, eventBusBuilderHiltModule, networkBuilderHiltModule, repositoryBuilderHiltModule, trackerBuilderHiltModule);
    }
  }

  // App-wide component. It keeps the eight modules, a self-reference handed to each
  // SwitchingProvider and child builder, and one DoubleCheck-wrapped provider per cached object.
  // Anything reached through a provider field is built once on first get() and then reused;
  // anything built by a private helper method is new on every call, though it usually wraps cached
  // objects. It also hands out builders for retained-activity and service components, all of which
  // point back to this instance.
  private static final class SingletonCImpl extends BaseSportApplication_HiltComponents.SingletonC {
    /**
     * Read through ApplicationContextModule static factory calls at each use, giving the Context
     * or Application that nearly every object here needs.
     */
    private final ApplicationContextModule applicationContextModule;

    private final TrackerBuilderHiltModule trackerBuilderHiltModule;

    private final RepositoryBuilderHiltModule repositoryBuilderHiltModule;

    private final EventBusBuilderHiltModule eventBusBuilderHiltModule;

    private final AuthenticationBuilderHiltModule authenticationBuilderHiltModule;

    private final DataSourceBuilderHiltModule dataSourceBuilderHiltModule;

    private final NetworkBuilderHiltModule networkBuilderHiltModule;

    private final DatabaseHiltModule databaseHiltModule;

    /**
     * Equals this; passed to every SwitchingProvider and child builder so they can reach this
     * component's fields and helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize() and wraps a SwitchingProvider
     * whose fixed id selects a case in SwitchingProvider.get(). Example: this field uses id 0, so
     * its first get() runs case 0 and every later get() returns that same ApiConfigFactory.
     */
    private Provider<ApiConfigFactory> apiConfigFactoryProvider;

    /**
     * Id 1: a single scope provider per component, shared by most trackers, caches, data sources
     * and the CMP configuration.
     */
    private Provider<CoroutineScopeProvider> coroutineScopeProvider;

    /**
     * Id 3, read by case 2 when the home screen repository is built.
     */
    private Provider<ScreenBlockOrderRemoteConfigRepository> screenBlockOrderRemoteConfigRepositoryProvider;

    /**
     * Id 2; shared by flagshipInitializer() and by the fragment-level GetHomeScreenUseCase, so
     * both see one home screen repository.
     */
    private Provider<HomeScreenRepositoryImpl> homeScreenRepositoryImplProvider;

    /**
     * Id 9; one ApiConfig object read by the tracker configuration, the no-cache URL list, the
     * review repository, the network services module and several screens.
     */
    private Provider<ApiConfig> providesApiConfigProvider;

    private Provider<TrackerConfigurationModule> trackerConfigurationModuleProvider;

    private Provider<UserPreferencesRepositoryImpl> userPreferencesRepositoryImplProvider;

    /**
     * Seven fields in this block share the EventTracker type; which tracker each holds is fixed
     * only by its id (7, 12, 14, 17, 18, 20 and 6 for the sport tracker), so pairing a field with
     * the wrong id would hand out the wrong tracker without any type error.
     */
    private Provider<EventTracker> providesAtInternetTrackerProvider;

    private Provider<HybridTrackersPreferencesLocal> hybridTrackersPreferencesLocalProvider;

    /**
     * Id 13; built with the shared scope and read only by the DMP tracker.
     */
    private Provider<UserAdvertisingIdProvider> userAdvertisingIdProvider;

    private Provider<EventTracker> providesDmpTrackerProvider;

    /**
     * Id 16, the only object built through the data-source module.
     */
    private Provider<InAppReviewLocalCache> providesInAppReviewLocalCacheProvider;

    /**
     * Id 15; read by the review tracker, the in-app review rules checker, the delay checker and
     * RepositoriesModule, so all of them share one review repository.
     */
    private Provider<InAppReviewRepositoryImpl> inAppReviewRepositoryImplProvider;

    private Provider<EventTracker> providesReviewTrackerProvider;

    private Provider<EventTracker> providesAdjustEventTrackerProvider;

    /**
     * Id 19; the CMP tracker (id 18) holds this one instance.
     */
    private Provider<DidomiHelper> didomiHelperProvider;

    private Provider<EventTracker> providesCmpEventTrackerProvider;

    private Provider<EventTracker> providesFlagshipTrackerProvider;

    private Provider<EventTracker> providesSportEventTrackerProvider;

    /**
     * Id 5; sits between EventsTracker (id 4) and the sport tracker (id 6).
     */
    private Provider<EventTrackerModule> eventTrackerModuleProvider;

    /**
     * Id 4; the tracker injected into the application's screens, so every screen shares it.
     */
    private Provider<EventsTracker> eventsTrackerProvider;

    /**
     * Id 21; the single HTTP client behind all three Retrofit instances.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Id 22; shared by the articles, clips, replays and paged replays repositories and by
     * RepositoriesModule.
     */
    private Provider<AppDataBaseModule> providesAppDataBaseModuleProvider;

    /**
     * The three Retrofit fields are told apart only by id: 25 for the Yatta service, 28 for the
     * articles service and 31 for the FtvEtVous service. The first two also read ApiConfigFactory;
     * the third reads only the client.
     */
    private Provider<Retrofit> providesYattaRetrofitProvider;

    private Provider<YattaService> providesYattaServiceProvider;

    private Provider<YattaRemoteDataSource> yattaRemoteDataSourceProvider;

    private Provider<Retrofit> providesPicRetrofitProvider;

    private Provider<ArticlesService> providesArticlesServiceProvider;

    private Provider<ArticlesPicRemoteDataSource> articlesPicRemoteDataSourceProvider;

    private Provider<Retrofit> providesFtvEtVousRetrofitProvider;

    private Provider<FtvEtVousService> providesFtvEtVousServiceProvider;

    private Provider<CguDataSourceImpl> cguDataSourceImplProvider;

    /**
     * Id 32; shared by the onboarding and quiz repositories, which are themselves rebuilt per
     * call.
     */
    private Provider<PreferencesDataSource> preferencesDataSourceProvider;

    /**
     * Id 33; the bookmarks repository shared by every SauvegardesUseCase.
     */
    private Provider<SauvegardesRepositoryImpl> sauvegardesRepositoryImplProvider;

    /**
     * Id 34; CouldSkipLoginUseCase instances all read this one repository.
     */
    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    /**
     * Id 35; every UpdateLoginStateUseCase reads this one instance.
     */
    private Provider<AuthenticationImpl> authenticationImplProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AuthenticationBuilderHiltModule authenticationBuilderHiltModuleParam,
        DataSourceBuilderHiltModule dataSourceBuilderHiltModuleParam,
        DatabaseHiltModule databaseHiltModuleParam,
        EventBusBuilderHiltModule eventBusBuilderHiltModuleParam,
        NetworkBuilderHiltModule networkBuilderHiltModuleParam,
        RepositoryBuilderHiltModule repositoryBuilderHiltModuleParam,
        TrackerBuilderHiltModule trackerBuilderHiltModuleParam) {
      // Modules are stored before initialize() runs, so any provider body that later reads
      // singletonCImpl fields finds them set. initialize() itself only creates providers, so
      // constructing the component builds no app object.
      this.applicationContextModule = applicationContextModuleParam;
      this.trackerBuilderHiltModule = trackerBuilderHiltModuleParam;
      this.repositoryBuilderHiltModule = repositoryBuilderHiltModuleParam;
      this.eventBusBuilderHiltModule = eventBusBuilderHiltModuleParam;
      this.authenticationBuilderHiltModule = authenticationBuilderHiltModuleParam;
      this.dataSourceBuilderHiltModule = dataSourceBuilderHiltModuleParam;
      this.networkBuilderHiltModule = networkBuilderHiltModuleParam;
      this.databaseHiltModule = databaseHiltModuleParam;
      initialize(applicationContextModuleParam, authenticationBuilderHiltModuleParam, dataSourceBuilderHiltModuleParam, databaseHiltModuleParam, eventBusBuilderHiltModuleParam, networkBuilderHiltModuleParam, repositoryBuilderHiltModuleParam, trackerBuilderHiltModuleParam);

    }

    /**
     * Assigns every cached provider. The assignment order here doesn't follow the ids (3 before 2,
     * 9 before 8) and needn't, because DoubleCheck defers construction until the first get(), by
     * which point all fields are assigned. What must hold is that nothing calls get() before this
     * method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AuthenticationBuilderHiltModule authenticationBuilderHiltModuleParam,
        final DataSourceBuilderHiltModule dataSourceBuilderHiltModuleParam,
        final DatabaseHiltModule databaseHiltModuleParam,
        final EventBusBuilderHiltModule eventBusBuilderHiltModuleParam,
        final NetworkBuilderHiltModule networkBuilderHiltModuleParam,
        final RepositoryBuilderHiltModule repositoryBuilderHiltModuleParam,
        final TrackerBuilderHiltModule trackerBuilderHiltModuleParam) {
      // Lazy chain example: the first flagshipInitializer() call invokes
      // homeScreenRepositoryImplProvider.get(), which runs case 2; case 2 calls
      // screenBlockOrderRemoteConfigRepositoryProvider.get() (case 3), which calls
      // apiConfigFactoryProvider.get() (case 0). Each result is cached, so later calls to any of
      // the three return the stored object.
      this.apiConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiConfigFactory>(singletonCImpl, 0));
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScopeProvider>(singletonCImpl, 1));
      this.screenBlockOrderRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScreenBlockOrderRemoteConfigRepository>(singletonCImpl, 3));
      this.homeScreenRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HomeScreenRepositoryImpl>(singletonCImpl, 2));
      this.providesApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<ApiConfig>(singletonCImpl, 9));
      this.trackerConfigurationModuleProvider = DoubleCheck.provider(new SwitchingProvider<TrackerConfigurationModule>(singletonCImpl, 8));
      this.hybridTrackersPreferencesLocalProvider = DoubleCheck.provider(new SwitchingProvider<HybridTrackersPreferencesLocal>(singletonCImpl, 11));
      this.userPreferencesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesRepositoryImpl>(singletonCImpl, 10));
      this.providesAtInternetTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 7));
      this.userAdvertisingIdProvider = DoubleCheck.provider(new SwitchingProvider<UserAdvertisingIdProvider>(singletonCImpl, 13));
      this.providesDmpTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 12));
      this.providesInAppReviewLocalCacheProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewLocalCache>(singletonCImpl, 16));
      this.inAppReviewRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewRepositoryImpl>(singletonCImpl, 15));
      this.providesReviewTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 14));
      this.providesAdjustEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 17));
      this.didomiHelperProvider = DoubleCheck.provider(new SwitchingProvider<DidomiHelper>(singletonCImpl, 19));
      this.providesCmpEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 18));
      this.providesFlagshipTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 20));
      // The sport tracker (id 6) depends on the six tracker providers assigned above it; its first
      // get() builds all six and their own dependencies.
      this.providesSportEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 6));
      this.eventTrackerModuleProvider = DoubleCheck.provider(new SwitchingProvider<EventTrackerModule>(singletonCImpl, 5));
      // The first EventsTracker get() pulls id 5, then id 6, and through it every tracker, the
      // tracker configuration, ApiConfig, ApiConfigFactory, the user preferences repository and
      // the review repository.
      this.eventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventsTracker>(singletonCImpl, 4));
      // Assigned after the trackers, but the order has no effect: the client is built only when a
      // Retrofit case or servicesModule() first asks for it.
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 21));
      this.providesAppDataBaseModuleProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBaseModule>(singletonCImpl, 22));
      this.providesYattaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 25));
      this.providesYattaServiceProvider = DoubleCheck.provider(new SwitchingProvider<YattaService>(singletonCImpl, 24));
      this.yattaRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YattaRemoteDataSource>(singletonCImpl, 23));
      this.providesPicRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 28));
      this.providesArticlesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArticlesService>(singletonCImpl, 27));
      this.articlesPicRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ArticlesPicRemoteDataSource>(singletonCImpl, 26));
      this.providesFtvEtVousRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 31));
      this.providesFtvEtVousServiceProvider = DoubleCheck.provider(new SwitchingProvider<FtvEtVousService>(singletonCImpl, 30));
      this.cguDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<CguDataSourceImpl>(singletonCImpl, 29));
      this.preferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesDataSource>(singletonCImpl, 32));
      this.sauvegardesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SauvegardesRepositoryImpl>(singletonCImpl, 33));
      this.loginRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepositoryImpl>(singletonCImpl, 34));
      this.authenticationImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationImpl>(singletonCImpl, 35));
    }

    /**
     * No module contributes to this set here, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call creates a new ActivityRetainedCBuilder bound to this component; every retained
     * component it builds gets its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call creates a new ServiceCBuilder; the service component it builds holds only the link
     * back to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Forwards to injectBaseSportApplication2, which sets the application's members and in doing
     * so builds a large part of the graph.
     */
    @Override
    public void injectBaseSportApplication(BaseSportApplication baseSportApplication) {
      injectBaseSportApplication2(baseSportApplication);
    }

    /**
     * Not cached: every caller gets a new CmpConfiguration over the shared coroutine scope
     * provider. Cases 7, 12 and 17 each call it, so once all trackers exist there are three
     * separate CmpConfiguration objects.
     */
    private CmpConfiguration cmpConfiguration() {
      return new CmpConfiguration(coroutineScopeProvider.get());
    }

    /**
     * New per call; only case 10 calls it, and case 10 is cached, so in practice one
     * PushPreferencesLocal is built per component.
     */
    private PushPreferencesLocal pushPreferencesLocal() {
      return new PushPreferencesLocal(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New per call, combining a fresh AirshipHelper with the state provider from the
     * authentication module; only the DMP tracker (case 12) uses it.
     */
    private PropertiesExtractor propertiesExtractor() {
      return new PropertiesExtractor(new AirshipHelper(), AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory.providesAuthenticationStateProvider(authenticationBuilderHiltModule));
    }

    /**
     * Pairs the cached review repository with a new DateNowProvider; a new checker is built inside
     * each inAppReviewRulesChecker() call.
     */
    private DelayExpirationChecker delayExpirationChecker() {
      return new DelayExpirationChecker(inAppReviewRepositoryImplProvider.get(), new DateNowProvider());
    }

    /**
     * The rules checker and its delay checker both read the same cached InAppReviewRepositoryImpl,
     * so their view of review state can't diverge. Used only by the review tracker in case 14.
     */
    private InAppReviewRulesChecker inAppReviewRulesChecker() {
      return new InAppReviewRulesChecker(inAppReviewRepositoryImplProvider.get(), delayExpirationChecker());
    }

    /**
     * New per call, but built from three cached objects. Its first call is what builds the home
     * screen repository chain and the whole tracker chain.
     */
    private FlagshipInitializer flagshipInitializer() {
      return new FlagshipInitializer(coroutineScopeProvider.get(), homeScreenRepositoryImplProvider.get(), eventsTrackerProvider.get());
    }

    /**
     * New per call; only localHttpCache() uses it, and that runs only inside the cached OkHttp
     * client provider, so normally once.
     */
    private LocalCacheImpl localCacheImpl() {
      return new LocalCacheImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Gives the HTTP cache its own LocalCacheImpl from localCacheImpl().
     */
    private LocalHttpCache localHttpCache() {
      return new LocalHttpCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), localCacheImpl());
    }

    /**
     * Reads the cached ApiConfig (case 9), which in turn needs ApiConfigFactory (case 0), so
     * building the HTTP client also builds both config objects.
     */
    private NoCacheUrlList noCacheUrlList() {
      return new NoCacheUrlList(providesApiConfigProvider.get());
    }

    /**
     * Assembles the client factory from the context, a new NetworkStateHelper, the HTTP cache and
     * the no-cache URL list. Called only from case 21, whose DoubleCheck keeps the resulting
     * client to a single instance.
     */
    private OkHttpClientFactoryImpl okHttpClientFactoryImpl() {
      return new OkHttpClientFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new NetworkStateHelper(), localHttpCache(), noCacheUrlList());
    }

    /**
     * New per call over the cached client and ApiConfig; only remoteDataSourcesModule() calls it.
     */
    private ServicesModule servicesModule() {
      return new ServicesModule(providesOkHttpClientProvider.get(), providesApiConfigProvider.get());
    }

    /**
     * New per call, combining the Application object with a new services module.
     */
    private RemoteDataSourcesModule remoteDataSourcesModule() {
      return new RemoteDataSourcesModule(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), servicesModule());
    }

    /**
     * Creates RepositoriesModule through its factory, then sets two fields in
     * injectRepositoriesModule before returning, so callers always receive a fully injected
     * instance. Not cached: each application injection receives a new one.
     */
    private RepositoriesModule repositoriesModule() {
      return injectRepositoriesModule(RepositoriesModule_Factory.newInstance(remoteDataSourcesModule(), providesAppDataBaseModuleProvider.get()));
    }

    /**
     * New per call over the cached ApiConfigFactory; only sportTypeRepositoryImpl() uses it.
     */
    private FirebaseRemoteConfigSync firebaseRemoteConfigSync() {
      return new FirebaseRemoteConfigSync(apiConfigFactoryProvider.get());
    }

    /**
     * New per call; GetSportTypeUseCase and GetEventZoomUseCase each end up with their own sport
     * type repository and sync object.
     */
    private SportTypeRepositoryImpl sportTypeRepositoryImpl() {
      return new SportTypeRepositoryImpl(firebaseRemoteConfigSync());
    }

    /**
     * New per call over a DAO from liveSubscriptionDao(); livesRepository() and
     * liveSubscriptionRepositoryImpl() each build their own.
     */
    private LiveSubscriptionLocalDataSource liveSubscriptionLocalDataSource() {
      return new LiveSubscriptionLocalDataSource(liveSubscriptionDao());
    }

    /**
     * Uncached: each lives use case gets a new repository and local data source, though the Yatta
     * data source inside is the shared case 23 object. EventViewModel, for instance, builds two
     * for its image and live use cases.
     */
    private LivesRepository livesRepository() {
      return RepositoryBuilderHiltModule_ProvidesLivesRepositoryFactory.providesLivesRepository(repositoryBuilderHiltModule, yattaRemoteDataSourceProvider.get(), liveSubscriptionLocalDataSource());
    }

    /**
     * Pairs the cached articles data source (case 26) with the cached AppDataBaseModule (case 22);
     * a new repository per call.
     */
    private ArticlesRepository articlesRepository() {
      return RepositoryBuilderHiltModule_ProvidesArticlesRepositoryFactory.providesArticlesRepository(repositoryBuilderHiltModule, articlesPicRemoteDataSourceProvider.get(), providesAppDataBaseModuleProvider.get());
    }

    /**
     * New per call over the cached CGU data source (case 29).
     */
    private CguRepository cguRepository() {
      return RepositoryBuilderHiltModule_ProvidesCguRepositoryFactory.providesCguRepository(repositoryBuilderHiltModule, cguDataSourceImplProvider.get());
    }

    /**
     * New per call over the cached Yatta data source and AppDataBaseModule; only
     * GetBigEventFirstSliderUseCase uses it.
     */
    private ClipsRepository clipsRepository() {
      return RepositoryBuilderHiltModule_ProvidesClipsRepositoryFactory.providesClipsRepository(repositoryBuilderHiltModule, yattaRemoteDataSourceProvider.get(), providesAppDataBaseModuleProvider.get());
    }

    /**
     * New per call, each with a fresh CoroutineDispatcherProvider and FirebaseRemoteConfigProvider
     * over the cached ApiConfigFactory. eventsRepository(), drawerSportsRepository() and case 34
     * each create their own.
     */
    private FirebaseRemoteConfigRemoteDataSource firebaseRemoteConfigRemoteDataSource() {
      return new FirebaseRemoteConfigRemoteDataSource(new CoroutineDispatcherProvider(), new FirebaseRemoteConfigProvider(), apiConfigFactoryProvider.get());
    }

    /**
     * New repository and remote config source per call.
     */
    private EventsRepository eventsRepository() {
      return RepositoryBuilderHiltModule_ProvidesEventsRepositoryFactory.providesEventsRepository(repositoryBuilderHiltModule, firebaseRemoteConfigRemoteDataSource());
    }

    private DrawerSportsRepository drawerSportsRepository() {
      // Each call builds a new remote config data source and repository over the shared scope.
      // Inside EventViewModel, GetEventOnTheTabBarUseCase and GetSportsNotificationUseCase
      // therefore hold two separate drawer repositories.
      return RepositoryBuilderHiltModule_ProvidesDrawerSpoRepositoryFactory.providesDrawerSpoRepository(repositoryBuilderHiltModule, firebaseRemoteConfigRemoteDataSource(), coroutineScopeProvider.get());
    }

    /**
     * New per call with its own RealTimeDatabaseDataSourceImpl, sharing only the cached
     * PreferencesDataSource (case 32). EventViewModel asks for four quiz use cases, so one view
     * model gets four quiz repositories and four realtime sources.
     */
    private QuizRepositoryImpl quizRepositoryImpl() {
      return new QuizRepositoryImpl(new RealTimeDatabaseDataSourceImpl(), preferencesDataSourceProvider.get());
    }

    /**
     * New per call over the cached Yatta data source and AppDataBaseModule.
     */
    private ReplaysRepository replaysRepository() {
      return RepositoryBuilderHiltModule_ProvidesReplaysRepositoryFactory.providesReplaysRepository(repositoryBuilderHiltModule, yattaRemoteDataSourceProvider.get(), providesAppDataBaseModuleProvider.get());
    }

    /**
     * Builds the thematic DAO through a new appDatabase() call and pairs it with the shared
     * coroutine scope.
     */
    private FavoriteSportLocalDataSource favoriteSportLocalDataSource() {
      return new FavoriteSportLocalDataSource(thematicDao(), coroutineScopeProvider.get());
    }

    /**
     * New per call with its own local data source; HomeViewModel and HomeSportViewModel each get
     * one.
     */
    private FavoriteSportSportRepositoryImpl favoriteSportSportRepositoryImpl() {
      return new FavoriteSportSportRepositoryImpl(favoriteSportLocalDataSource());
    }

    /**
     * New per call over the cached Yatta data source; the mixed slider and MEA slider use cases
     * each build their own.
     */
    private MixedSliderRepositoryImpl mixedSliderRepositoryImpl() {
      return new MixedSliderRepositoryImpl(yattaRemoteDataSourceProvider.get());
    }

    /**
     * Each onboarding use case gets its own repository, all over the one cached
     * PreferencesDataSource; HomeViewModel builds four this way.
     */
    private OnBoardingRepository onBoardingRepository() {
      return RepositoryBuilderHiltModule_ProvidesOnBoardingRepositoryFactory.providesOnBoardingRepository(repositoryBuilderHiltModule, preferencesDataSourceProvider.get());
    }

    /**
     * Each DAO helper first calls appDatabase(), then asks the database module for its DAO.
     */
    private ThematicDao thematicDao() {
      return DatabaseHiltModule_ProvidesThematicDaoFactory.providesThematicDao(databaseHiltModule, appDatabase());
    }

    /**
     * Not cached here: each call goes to the database module's provider with the application
     * context. Example: case 33 calls articleEntityDao() and videoEntityDao(), which means two
     * appDatabase() calls for one repository.
     */
    private AppDatabase appDatabase() {
      return DatabaseHiltModule_ProvidesAppDatabaseFactory.providesAppDatabase(databaseHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ArticleEntityDao articleEntityDao() {
      return DatabaseHiltModule_ProvidesArticleEntityDaoFactory.providesArticleEntityDao(databaseHiltModule, appDatabase());
    }

    private VideoEntityDao videoEntityDao() {
      return DatabaseHiltModule_ProvidesVideoEntityDaoFactory.providesVideoEntityDao(databaseHiltModule, appDatabase());
    }

    private LiveSubscriptionDao liveSubscriptionDao() {
      return DatabaseHiltModule_ProvidesLiveSubscriptionDaoFactory.providesLiveSubscriptionDao(databaseHiltModule, appDatabase());
    }

    /**
     * Builds its own local data source, and hence its own DAO lookup, separate from the one inside
     * livesRepository().
     */
    private LiveSubscriptionRepositoryImpl liveSubscriptionRepositoryImpl() {
      return new LiveSubscriptionRepositoryImpl(liveSubscriptionLocalDataSource());
    }

    /**
     * New per call over the application context; LiveSubscriptionsUseCase is its only caller.
     */
    private SystemNotificationImpl systemNotificationImpl() {
      return new SystemNotificationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built through the repository module's NPS provider from the context alone; new per call.
     */
    private LaunchCounterRepository launchCounterRepository() {
      return RepositoryBuilderHiltModule_ProvidesNpsRepositoryFactory.providesNpsRepository(repositoryBuilderHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New per call over the cached Yatta data source.
     */
    private CollectionRepository collectionRepository() {
      return RepositoryBuilderHiltModule_ProvidesCollectionRepositoryFactory.providesCollectionRepository(repositoryBuilderHiltModule, yattaRemoteDataSourceProvider.get());
    }

    /**
     * Unlike the other replay helpers, reads the Yatta service directly (case 24) instead of the
     * Yatta data source, plus the cached AppDataBaseModule.
     */
    private ReplaysPagedListRepository replaysPagedListRepository() {
      return RepositoryBuilderHiltModule_ProvidesReplaysPagedListRepositoryFactory.providesReplaysPagedListRepository(repositoryBuilderHiltModule, providesYattaServiceProvider.get(), providesAppDataBaseModuleProvider.get());
    }

    /**
     * Sets two fields after construction. Both values come from cached providers (cases 10 and
     * 15), so the module sees the same preferences and review repositories as the trackers do.
     */
    private RepositoriesModule injectRepositoriesModule(RepositoriesModule instance) {
      RepositoriesModule_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryImplProvider.get());
      RepositoriesModule_MembersInjector.injectInAppReviewRepository(instance, inAppReviewRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Sets, in order, a new TimberLogHelper, the cached ApiConfigFactory, a new
     * FlagshipInitializer and a new RepositoriesModule. Building the last two is what first
     * constructs the tracker chain, the HTTP client, the remote services and the preferences
     * repositories, so this call does most of the graph's construction. Reordering changes only
     * when objects get built, since each piece resolves on demand.
     */
    private BaseSportApplication injectBaseSportApplication2(BaseSportApplication instance) {
      BaseSportApplication_MembersInjector.injectLogHelper(instance, new TimberLogHelper());
      BaseSportApplication_MembersInjector.injectApiConfigFactory(instance, apiConfigFactoryProvider.get());
      BaseSportApplication_MembersInjector.injectFlagshipInitializer(instance, flagshipInitializer());
      BaseSportApplication_MembersInjector.injectRepositoriesModule(instance, repositoriesModule());
      return instance;
    }

    /**
     * One class serves every cached app-wide object: the id given in initialize() picks the switch
     * case, and each case reads its dependencies from singletonCImpl at call time, so
     * cross-references resolve when needed rather than at construction. Each instance is wrapped
     * in DoubleCheck, so each case normally runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the switch case; valid values run from 0 to 35.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A direct get() builds a new object every time; caching comes only from the DoubleCheck
        // wrapper. The cast to T is unchecked, so the id must match the type of the field it was
        // assigned to, or the mistake surfaces only as a ClassCastException at the use site.
        switch (id) {
          case 0:
          // Root of the configuration chain: read directly by cases 3, 9, 25 and 28 and by the
          // remote-config helpers.
          return (T) new ApiConfigFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          // No dependencies; shared once cached.
          return (T) new CoroutineScopeProvider();

          case 2: // fr.telrobex.francetvsport.arch.infrastructure.flagship.HomeScreenRepositoryImpl 
          // Depends on case 3; both end up cached, so the home screen repository holds the single
          // block-order repository.
          return (T) new HomeScreenRepositoryImpl(singletonCImpl.screenBlockOrderRemoteConfigRepositoryProvider.get());

          case 3: // fr.telrobex.francetvsport.arch.infrastructure.flagship.ScreenBlockOrderRemoteConfigRepository 
          return (T) new ScreenBlockOrderRemoteConfigRepository(singletonCImpl.apiConfigFactoryProvider.get());

          case 4: // fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker 
          // Cases 4, 5 and 6 form a chain: EventsTracker wraps EventTrackerModule, which wraps the
          // sport tracker.
          return (T) new EventsTracker(singletonCImpl.eventTrackerModuleProvider.get());

          case 5: // fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule 
          return (T) new EventTrackerModule(singletonCImpl.providesSportEventTrackerProvider.get());

          case 6: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // Passes six trackers in a fixed argument order (cases 7, 12, 14, 17, 18, 20); how they
          // are combined is decided by the tracker module's method.
          return (T) TrackerBuilderHiltModule_ProvidesSportEventTrackerFactory.providesSportEventTracker(singletonCImpl.trackerBuilderHiltModule, singletonCImpl.providesAtInternetTrackerProvider.get(), singletonCImpl.providesDmpTrackerProvider.get(), singletonCImpl.providesReviewTrackerProvider.get(), singletonCImpl.providesAdjustEventTrackerProvider.get(), singletonCImpl.providesCmpEventTrackerProvider.get(), singletonCImpl.providesFlagshipTrackerProvider.get());

          case 7: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // Creates a new AtInternetTrackerProvider and a new CmpConfiguration when it runs, while
          // the tracker configuration, preferences repository and scope are shared; the event bus
          // comes straight from the module.
          return (T) TrackerBuilderHiltModule_ProvidesAtInternetTrackerFactory.providesAtInternetTracker(singletonCImpl.trackerBuilderHiltModule, new AtInternetTrackerProvider(), singletonCImpl.trackerConfigurationModuleProvider.get(), singletonCImpl.cmpConfiguration(), singletonCImpl.userPreferencesRepositoryImplProvider.get(), EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule), singletonCImpl.coroutineScopeProvider.get());

          case 8: // fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule 
          // Needs ApiConfig (case 9), which in turn needs ApiConfigFactory (case 0).
          return (T) new TrackerConfigurationModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesApiConfigProvider.get());

          case 9:
          // ApiConfig is derived from the cached ApiConfigFactory by the repository module; since
          // it is cached, every consumer reads the same object.
          return (T) RepositoryBuilderHiltModule_ProvidesApiConfigFactory.providesApiConfig(singletonCImpl.repositoryBuilderHiltModule, singletonCImpl.apiConfigFactoryProvider.get());

          case 10: // fr.telrobex.francetvsport.arch.infrastructure.data.repositories.UserPreferencesRepositoryImpl 
          // Combines local push preferences, the cached hybrid tracker preferences (case 11) and a
          // new PushPreferencesRemote.
          return (T) new UserPreferencesRepositoryImpl(singletonCImpl.pushPreferencesLocal(), singletonCImpl.hybridTrackersPreferencesLocalProvider.get(), new PushPreferencesRemote());

          case 11: // fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.HybridTrackersPreferencesLocal 
          // Built from the context alone; read by case 10.
          return (T) new HybridTrackersPreferencesLocal(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // Reads the context, the shared scope, the cached advertising-ID provider (case 13), a
          // new CmpConfiguration and a new PropertiesExtractor.
          return (T) TrackerBuilderHiltModule_ProvidesDmpTrackerFactory.providesDmpTracker(singletonCImpl.trackerBuilderHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.userAdvertisingIdProvider.get(), singletonCImpl.cmpConfiguration(), singletonCImpl.propertiesExtractor());

          case 13: // fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider 
          // Built from the context and the shared scope.
          return (T) new UserAdvertisingIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineScopeProvider.get());

          case 14: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // The review tracker and its rules checker both read case 15, so they share one review
          // repository.
          return (T) TrackerBuilderHiltModule_ProvidesReviewTrackerFactory.providesReviewTracker(singletonCImpl.trackerBuilderHiltModule, singletonCImpl.inAppReviewRepositoryImplProvider.get(), singletonCImpl.inAppReviewRulesChecker(), singletonCImpl.coroutineScopeProvider.get(), EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));

          case 15: // fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewRepositoryImpl 
          // Needs the review local cache (case 16) and ApiConfig (case 9).
          return (T) new InAppReviewRepositoryImpl(singletonCImpl.providesInAppReviewLocalCacheProvider.get(), singletonCImpl.providesApiConfigProvider.get());

          case 16: // fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewLocalCache 
          // The only place the data-source module is used.
          return (T) DataSourceBuilderHiltModule_ProvidesInAppReviewLocalCacheFactory.providesInAppReviewLocalCache(singletonCImpl.dataSourceBuilderHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineScopeProvider.get());

          case 17: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // Shares TrackerConfigurationModule (case 8) with case 7 and gets its own new
          // CmpConfiguration.
          return (T) TrackerBuilderHiltModule_ProvidesAdjustEventTrackerFactory.providesAdjustEventTracker(singletonCImpl.trackerBuilderHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.trackerConfigurationModuleProvider.get(), singletonCImpl.cmpConfiguration(), singletonCImpl.coroutineScopeProvider.get());

          case 18: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // DidomiHelper (case 19) is cached, so the CMP tracker holds the one instance.
          return (T) TrackerBuilderHiltModule_ProvidesCmpEventTrackerFactory.providesCmpEventTracker(singletonCImpl.trackerBuilderHiltModule, singletonCImpl.coroutineScopeProvider.get(), EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule), singletonCImpl.didomiHelperProvider.get());

          case 19: // fr.telrobex.francetvsport.arch.infrastructure.tracker.cmp.DidomiHelper 
          // No dependencies; single per component only through its DoubleCheck wrapper.
          return (T) new DidomiHelper();

          case 20: // fr.telrobex.francetvsport.arch.domain.tracking.EventTracker 
          // A new FlagshipHelper is created here; the tracker receives it along with the shared
          // scope.
          return (T) TrackerBuilderHiltModule_ProvidesFlagshipTrackerFactory.providesFlagshipTracker(singletonCImpl.trackerBuilderHiltModule, singletonCImpl.coroutineScopeProvider.get(), new FlagshipHelper());

          case 21: // okhttp3.OkHttpClient 
          // The shared HTTP client: building it runs okHttpClientFactoryImpl() and therefore the
          // local caches and the no-cache URL list.
          return (T) NetworkBuilderHiltModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.networkBuilderHiltModule, singletonCImpl.okHttpClientFactoryImpl());

          case 22: // fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule 
          // Read by several repository helpers and by RepositoriesModule.
          return (T) RepositoryBuilderHiltModule_ProvidesAppDataBaseModuleFactory.providesAppDataBaseModule(singletonCImpl.repositoryBuilderHiltModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource 
          // Cases 23-25, 26-28 and 29-31 are three parallel chains of data source, service and
          // Retrofit, each ending at the shared client from case 21.
          return (T) new YattaRemoteDataSource(singletonCImpl.providesYattaServiceProvider.get(), new CoroutineDispatcherProvider());

          case 24: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService 
          return (T) NetworkBuilderHiltModule_ProvidesYattaServiceFactory.providesYattaService(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesYattaRetrofitProvider.get());

          case 25: // retrofit2.Retrofit 
          // The Yatta and Pic Retrofit instances both take ApiConfigFactory; the FtvEtVous
          // Retrofit in case 31 takes only the client.
          return (T) NetworkBuilderHiltModule_ProvidesYattaRetrofitFactory.providesYattaRetrofit(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.apiConfigFactoryProvider.get());

          case 26: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource 
          // Each data source in these chains gets its own new CoroutineDispatcherProvider.
          return (T) new ArticlesPicRemoteDataSource(singletonCImpl.providesArticlesServiceProvider.get(), new CoroutineDispatcherProvider());

          case 27: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService 
          return (T) NetworkBuilderHiltModule_ProvidesArticlesServiceFactory.providesArticlesService(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesPicRetrofitProvider.get());

          case 28: // retrofit2.Retrofit 
          return (T) NetworkBuilderHiltModule_ProvidesPicRetrofitFactory.providesPicRetrofit(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.apiConfigFactoryProvider.get());

          case 29: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSourceImpl 
          return (T) new CguDataSourceImpl(singletonCImpl.providesFtvEtVousServiceProvider.get(), new CoroutineDispatcherProvider());

          case 30: // fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.FtvEtVousService 
          return (T) NetworkBuilderHiltModule_ProvidesFtvEtVousServiceFactory.providesFtvEtVousService(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesFtvEtVousRetrofitProvider.get());

          case 31: // retrofit2.Retrofit 
          // The only Retrofit built without ApiConfigFactory.
          return (T) NetworkBuilderHiltModule_ProvidesFtvEtVousRetrofitFactory.providesFtvEtVousRetrofit(singletonCImpl.networkBuilderHiltModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 32: // fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource 
          // Shared by the onboarding and quiz repositories.
          return (T) new PreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineScopeProvider.get());

          case 33: // fr.telrobex.francetvsport.arch.infrastructure.data.repositories.SauvegardesRepositoryImpl 
          // Two DAO calls, so two appDatabase() calls for this one repository.
          return (T) new SauvegardesRepositoryImpl(singletonCImpl.articleEntityDao(), singletonCImpl.videoEntityDao());

          case 34: // fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LoginRepositoryImpl 
          // Gets its own remote config data source from the uncached helper.
          return (T) new LoginRepositoryImpl(singletonCImpl.firebaseRemoteConfigRemoteDataSource());

          case 35: // fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationImpl 
          // Asks the same authentication module that propertiesExtractor() uses.
          return (T) new AuthenticationImpl(AuthenticationBuilderHiltModule_ProvidesAuthenticationStateProviderFactory.providesAuthenticationStateProvider(singletonCImpl.authenticationBuilderHiltModule));

          // Reached only if an id outside 0-35 was assigned; the id itself becomes the error
          // message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs only the parent component; each build() creates a new retained component with its own
  // lifecycle provider.
  private static final class ActivityRetainedCBuilder implements BaseSportApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseSportApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Requires activity() before build(); the checked Activity is passed on to ActivityCImpl's
  // constructor.
  private static final class ActivityCBuilder implements BaseSportApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately, so build() only has to detect a missing call.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries all three ancestor components so the fragment component can reach the cached objects,
  // the retained component and the activity's view-model factory.
  private static final class FragmentCBuilder implements BaseSportApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here; build() then only checks that the call happened.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Needs a View before build(); the resulting component links to all four ancestor components.
  private static final class ViewWithFragmentCBuilder implements BaseSportApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like the fragment-bound view builder but without a fragment link: the component it builds
  // hangs directly off the activity.
  private static final class ViewCBuilder implements BaseSportApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.ViewC build() {
      // Throws if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Requires a SavedStateHandle before build(). ActivityCImpl creates one builder for each factory
  // or builder request.
  private static final class ViewModelCBuilder implements BaseSportApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Requires a Service before build().
  private static final class ServiceCBuilder implements BaseSportApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseSportApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors but offers no bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends BaseSportApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. It sets trackers, the event bus and a few use cases on fragment
  // fields, taking them from the singleton component's cached providers or helpers, and reuses the
  // activity's view-model factory.
  private static final class FragmentCImpl extends BaseSportApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves view models with the same key
     * set and the same kind of view-model builder as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a new builder carrying this fragment component as parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * New use case and sport type repository per call; only DeeplinkDecisionEventFragment uses it.
     */
    private GetSportTypeUseCase getSportTypeUseCase() {
      return new GetSportTypeUseCase(singletonCImpl.sportTypeRepositoryImpl());
    }

    /**
     * Wraps the cached home screen repository (case 2), so every home fragment reads one
     * repository.
     */
    private GetHomeScreenUseCase getHomeScreenUseCase() {
      return new GetHomeScreenUseCase(singletonCImpl.homeScreenRepositoryImplProvider.get());
    }

    /**
     * Each public inject method forwards to a private helper that sets the fragment's fields and
     * returns the same instance.
     */
    @Override
    public void injectPersonalAccountFragment(PersonalAccountFragment personalAccountFragment) {
      injectPersonalAccountFragment2(personalAccountFragment);
    }

    @Override
    public void injectPersonalUpcomingLivesFragment(
        PersonalUpcomingLivesFragment personalUpcomingLivesFragment) {
      injectPersonalUpcomingLivesFragment2(personalUpcomingLivesFragment);
    }

    @Override
    public void injectUserPersonalDataFragment(UserPersonalDataFragment userPersonalDataFragment) {
      injectUserPersonalDataFragment2(userPersonalDataFragment);
    }

    @Override
    public void injectAllLivesFragment(AllLivesFragment allLivesFragment) {
      injectAllLivesFragment2(allLivesFragment);
    }

    @Override
    public void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment) {
      injectArticleDetailsFragment2(articleDetailsFragment);
    }

    @Override
    public void injectArticlesListFragment(ArticlesListFragment articlesListFragment) {
      injectArticlesListFragment2(articlesListFragment);
    }

    @Override
    public void injectCguFragment(CguFragment cguFragment) {
      injectCguFragment2(cguFragment);
    }

    @Override
    public void injectATMentionsLegalesFragment(ATMentionsLegalesFragment aTMentionsLegalesFragment) {
      injectATMentionsLegalesFragment2(aTMentionsLegalesFragment);
    }

    @Override
    public void injectDrawerLevel1Fragment(DrawerLevel1Fragment drawerLevel1Fragment) {
      injectDrawerLevel1Fragment2(drawerLevel1Fragment);
    }

    @Override
    public void injectDrawerLevel2Fragment(DrawerLevel2Fragment drawerLevel2Fragment) {
      injectDrawerLevel2Fragment2(drawerLevel2Fragment);
    }

    @Override
    public void injectEditFavoriteSportsFragment(
        EditFavoriteSportsFragment editFavoriteSportsFragment) {
      injectEditFavoriteSportsFragment2(editFavoriteSportsFragment);
    }

    @Override
    public void injectEpgFragment(EpgFragment epgFragment) {
      injectEpgFragment2(epgFragment);
    }

    @Override
    public void injectEventFifaFragment(EventFifaFragment eventFifaFragment) {
      injectEventFifaFragment2(eventFifaFragment);
    }

    @Override
    public void injectEventFragment(EventFragment eventFragment) {
      injectEventFragment2(eventFragment);
    }

    @Override
    public void injectNewEventFragment(NewEventFragment newEventFragment) {
      injectNewEventFragment2(newEventFragment);
    }

    @Override
    public void injectOlympicSportFragment(OlympicSportFragment olympicSportFragment) {
      injectOlympicSportFragment2(olympicSportFragment);
    }

    @Override
    public void injectOlympicsFilterFragment(OlympicsFilterFragment olympicsFilterFragment) {
      injectOlympicsFilterFragment2(olympicsFilterFragment);
    }

    @Override
    public void injectOlympicsFrenchCornerFragment(
        OlympicsFrenchCornerFragment olympicsFrenchCornerFragment) {
      injectOlympicsFrenchCornerFragment2(olympicsFrenchCornerFragment);
    }

    @Override
    public void injectOlympicsHubFragment(OlympicsHubFragment olympicsHubFragment) {
      injectOlympicsHubFragment2(olympicsHubFragment);
    }

    @Override
    public void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment) {
      injectLiveDetailFragment2(liveDetailFragment);
    }

    @Override
    public void injectDeeplinkDecisionEventFragment(
        DeeplinkDecisionEventFragment deeplinkDecisionEventFragment) {
      injectDeeplinkDecisionEventFragment2(deeplinkDecisionEventFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMixedSliderListFragment(MixedSliderListFragment mixedSliderListFragment) {
      injectMixedSliderListFragment2(mixedSliderListFragment);
    }

    @Override
    public void injectHomeSportFragment(HomeSportFragment homeSportFragment) {
      injectHomeSportFragment2(homeSportFragment);
    }

    @Override
    public void injectUpcomingLivesListFragment(
        UpcomingLivesListFragment upcomingLivesListFragment) {
      injectUpcomingLivesListFragment2(upcomingLivesListFragment);
    }

    @Override
    public void injectLoginLandingFragment(LoginLandingFragment loginLandingFragment) {
      injectLoginLandingFragment2(loginLandingFragment);
    }

    @Override
    public void injectMentionsLegalesFragment(MentionsLegalesFragment mentionsLegalesFragment) {
      injectMentionsLegalesFragment2(mentionsLegalesFragment);
    }

    @Override
    public void injectUserNotificationsManagementFragment(
        UserNotificationsManagementFragment userNotificationsManagementFragment) {
      injectUserNotificationsManagementFragment2(userNotificationsManagementFragment);
    }

    @Override
    public void injectResultsFragment(ResultsFragment resultsFragment) {
      injectResultsFragment2(resultsFragment);
    }

    @Override
    public void injectResultsSubListFragment(ResultsSubListFragment resultsSubListFragment) {
      injectResultsSubListFragment2(resultsSubListFragment);
    }

    @Override
    public void injectResultsDetailFragment(ResultsDetailFragment resultsDetailFragment) {
      injectResultsDetailFragment2(resultsDetailFragment);
    }

    @Override
    public void injectBookmarkedArticlesFragment(
        BookmarkedArticlesFragment bookmarkedArticlesFragment) {
      injectBookmarkedArticlesFragment2(bookmarkedArticlesFragment);
    }

    @Override
    public void injectBookmarkedVideosFragment(BookmarkedVideosFragment bookmarkedVideosFragment) {
      injectBookmarkedVideosFragment2(bookmarkedVideosFragment);
    }

    /**
     * Injects nothing: SauvegardesFragment receives no fields from this component.
     */
    @Override
    public void injectSauvegardesFragment(SauvegardesFragment sauvegardesFragment) {
    }

    @Override
    public void injectSliderListFragment(SliderListFragment sliderListFragment) {
      injectSliderListFragment2(sliderListFragment);
    }

    @Override
    public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
      injectSplashScreenFragment2(splashScreenFragment);
    }

    /**
     * Injects nothing: OlympicsSplashScreenFragment receives no fields from this component.
     */
    @Override
    public void injectOlympicsSplashScreenFragment(
        OlympicsSplashScreenFragment olympicsSplashScreenFragment) {
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
      injectVideoDetailFragment2(videoDetailFragment);
    }

    @Override
    public void injectVideosListCollectionFragment(
        VideosListCollectionFragment videosListCollectionFragment) {
      injectVideosListCollectionFragment2(videosListCollectionFragment);
    }

    @Override
    public void injectVideosListFragment(VideosListFragment videosListFragment) {
      injectVideosListFragment2(videosListFragment);
    }

    /**
     * Every fragment that takes an events tracker receives the one cached EventsTracker, so
     * tracking state is shared across screens.
     */
    private PersonalAccountFragment injectPersonalAccountFragment2(
        PersonalAccountFragment instance) {
      PersonalAccountFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private PersonalUpcomingLivesFragment injectPersonalUpcomingLivesFragment2(
        PersonalUpcomingLivesFragment instance) {
      PersonalUpcomingLivesFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private UserPersonalDataFragment injectUserPersonalDataFragment2(
        UserPersonalDataFragment instance) {
      UserPersonalDataFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private AllLivesFragment injectAllLivesFragment2(AllLivesFragment instance) {
      AllLivesFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private ArticleDetailsFragment injectArticleDetailsFragment2(ArticleDetailsFragment instance) {
      ArticleDetailsFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      // The bus is requested from the module at each injection rather than cached in this
      // component.
      ArticleDetailsFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private ArticlesListFragment injectArticlesListFragment2(ArticlesListFragment instance) {
      ArticlesListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      ArticlesListFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private CguFragment injectCguFragment2(CguFragment instance) {
      CguFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private ATMentionsLegalesFragment injectATMentionsLegalesFragment2(
        ATMentionsLegalesFragment instance) {
      ATMentionsLegalesFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private DrawerLevel1Fragment injectDrawerLevel1Fragment2(DrawerLevel1Fragment instance) {
      DrawerLevel1Fragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private DrawerLevel2Fragment injectDrawerLevel2Fragment2(DrawerLevel2Fragment instance) {
      DrawerLevel2Fragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private EditFavoriteSportsFragment injectEditFavoriteSportsFragment2(
        EditFavoriteSportsFragment instance) {
      EditFavoriteSportsFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private EpgFragment injectEpgFragment2(EpgFragment instance) {
      EpgFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private EventFifaFragment injectEventFifaFragment2(EventFifaFragment instance) {
      // EventFifa, Event and NewEvent fragments get the bus before the tracker, while the others
      // get the tracker first; the order only affects which field is assigned first.
      EventFifaFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      EventFifaFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private EventFragment injectEventFragment2(EventFragment instance) {
      EventFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      EventFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private NewEventFragment injectNewEventFragment2(NewEventFragment instance) {
      NewEventFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      NewEventFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private OlympicSportFragment injectOlympicSportFragment2(OlympicSportFragment instance) {
      OlympicSportFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      OlympicSportFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private OlympicsFilterFragment injectOlympicsFilterFragment2(OlympicsFilterFragment instance) {
      OlympicsFilterFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private OlympicsFrenchCornerFragment injectOlympicsFrenchCornerFragment2(
        OlympicsFrenchCornerFragment instance) {
      OlympicsFrenchCornerFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      OlympicsFrenchCornerFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private OlympicsHubFragment injectOlympicsHubFragment2(OlympicsHubFragment instance) {
      OlympicsHubFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private LiveDetailFragment injectLiveDetailFragment2(LiveDetailFragment instance) {
      LiveDetailFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private DeeplinkDecisionEventFragment injectDeeplinkDecisionEventFragment2(
        DeeplinkDecisionEventFragment instance) {
      // The only fragment that receives a use case built per fragment: a new GetSportTypeUseCase
      // with its own repository.
      DeeplinkDecisionEventFragment_MembersInjector.injectGetSportTypeUseCase(instance, getSportTypeUseCase());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      HomeFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      // The home fragment also gets the home screen use case over the shared repository.
      HomeFragment_MembersInjector.injectGetHomeScreenUseCase(instance, getHomeScreenUseCase());
      return instance;
    }

    private MixedSliderListFragment injectMixedSliderListFragment2(
        MixedSliderListFragment instance) {
      MixedSliderListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private HomeSportFragment injectHomeSportFragment2(HomeSportFragment instance) {
      HomeSportFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      HomeSportFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private UpcomingLivesListFragment injectUpcomingLivesListFragment2(
        UpcomingLivesListFragment instance) {
      UpcomingLivesListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private LoginLandingFragment injectLoginLandingFragment2(LoginLandingFragment instance) {
      LoginLandingFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private MentionsLegalesFragment injectMentionsLegalesFragment2(MentionsLegalesFragment instance) {
      MentionsLegalesFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private UserNotificationsManagementFragment injectUserNotificationsManagementFragment2(
        UserNotificationsManagementFragment instance) {
      UserNotificationsManagementFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private ResultsFragment injectResultsFragment2(ResultsFragment instance) {
      ResultsFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private ResultsSubListFragment injectResultsSubListFragment2(ResultsSubListFragment instance) {
      ResultsSubListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private ResultsDetailFragment injectResultsDetailFragment2(ResultsDetailFragment instance) {
      ResultsDetailFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private BookmarkedArticlesFragment injectBookmarkedArticlesFragment2(
        BookmarkedArticlesFragment instance) {
      BookmarkedArticlesFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private BookmarkedVideosFragment injectBookmarkedVideosFragment2(
        BookmarkedVideosFragment instance) {
      BookmarkedVideosFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      return instance;
    }

    private SliderListFragment injectSliderListFragment2(SliderListFragment instance) {
      SliderListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      SliderListFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private SplashScreenFragment injectSplashScreenFragment2(SplashScreenFragment instance) {
      // SplashScreenFragment receives only the bus, no tracker.
      SplashScreenFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private VideoDetailFragment injectVideoDetailFragment2(VideoDetailFragment instance) {
      VideoDetailFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      // VideoDetailFragment additionally gets the cached ApiConfig and a new
      // PlayerTrackingHelperImpl per fragment.
      VideoDetailFragment_MembersInjector.injectApiConfig(instance, singletonCImpl.providesApiConfigProvider.get());
      VideoDetailFragment_MembersInjector.injectPlayerTrackingHelper(instance, new PlayerTrackingHelperImpl());
      VideoDetailFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private VideosListCollectionFragment injectVideosListCollectionFragment2(
        VideosListCollectionFragment instance) {
      VideosListCollectionFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      VideosListCollectionFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }

    private VideosListFragment injectVideosListFragment2(VideosListFragment instance) {
      VideosListFragment_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      VideosListFragment_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }
  }

  // Holds its three ancestors but offers no bindings or inject methods of its own.
  private static final class ViewCImpl extends BaseSportApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component: supplies the view-model factory inputs and key set, builders for
  // fragment, view and view-model components, and member injection for BaseMainActivity and
  // VideoDetailActivity.
  private static final class ActivityCImpl extends BaseSportApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on every call from the Application, the key set below and a fresh
     * ViewModelCBuilder, so each factory creates its own view-model components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists 19 keys, one for each view model in ViewModelCImpl.getHiltViewModelMap(); adding a
     * view model means adding its key here and its entry there. ImmutableSet.of silently drops
     * duplicates.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AllLivesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AtMentionsLegalesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CguViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomSnackBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeSportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginStatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MixedSliderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SauvegardesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpcomingLivesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsabillaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserNotificationsManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosListCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * New builder each call, bound to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new builder carrying this activity component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBaseMainActivity(BaseMainActivity baseMainActivity) {
      injectBaseMainActivity2(baseMainActivity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity2(videoDetailActivity);
    }

    /**
     * BaseMainActivity receives the tracker, the bus and the cached ApiConfig.
     */
    private BaseMainActivity injectBaseMainActivity2(BaseMainActivity instance) {
      BaseMainActivity_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      BaseMainActivity_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      BaseMainActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.providesApiConfigProvider.get());
      return instance;
    }

    /**
     * VideoDetailActivity receives only the tracker and the bus.
     */
    private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
      VideoDetailActivity_MembersInjector.injectEventsTracker(instance, singletonCImpl.eventsTrackerProvider.get());
      VideoDetailActivity_MembersInjector.injectEventBus(instance, EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
      return instance;
    }
  }

  // Per-view-model component that builds use cases and view models on demand. Its providers aren't
  // wrapped in DoubleCheck, so each get() yields a new view model with new use cases; only objects
  // reached through SingletonCImpl's cached providers are shared.
  private static final class ViewModelCImpl extends BaseSportApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AllLivesViewModel> allLivesViewModelProvider;

    private Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    private Provider<AtMentionsLegalesViewModel> atMentionsLegalesViewModelProvider;

    private Provider<CguViewModel> cguViewModelProvider;

    private Provider<CustomSnackBarViewModel> customSnackBarViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<HomeSportViewModel> homeSportViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginStatesViewModel> loginStatesViewModelProvider;

    private Provider<MixedSliderListViewModel> mixedSliderListViewModelProvider;

    private Provider<SauvegardesViewModel> sauvegardesViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<TopBarViewModel> topBarViewModelProvider;

    private Provider<UpcomingLivesListViewModel> upcomingLivesListViewModelProvider;

    private Provider<UsabillaViewModel> usabillaViewModelProvider;

    private Provider<UserNotificationsManagementViewModel> userNotificationsManagementViewModelProvider;

    private Provider<VideoDetailActivityViewModel> videoDetailActivityViewModelProvider;

    private Provider<VideosListCollectionViewModel> videosListCollectionViewModelProvider;

    private Provider<VideosListViewModel> videosListViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each helper below returns a new use case over a repository from SingletonCImpl; when that
     * repository comes from an uncached helper, a new repository is built as well.
     */
    private GetVideosBySportUseCase getVideosBySportUseCase() {
      return new GetVideosBySportUseCase(singletonCImpl.replaysRepository());
    }

    private GetAllSportsThematicsUseCase getAllSportsThematicsUseCase() {
      return new GetAllSportsThematicsUseCase(singletonCImpl.drawerSportsRepository());
    }

    private GetSportSubThematicsUseCase getSportSubThematicsUseCase() {
      return new GetSportSubThematicsUseCase(singletonCImpl.drawerSportsRepository());
    }

    private FavoriteSportUseCase favoriteSportUseCase() {
      return new FavoriteSportUseCase(singletonCImpl.favoriteSportSportRepositoryImpl());
    }

    /**
     * Shares the drawer repository helper with the two thematics use cases, but each call still
     * builds its own repository.
     */
    private GetSportsOfTheMomentUseCase getSportsOfTheMomentUseCase() {
      return new GetSportsOfTheMomentUseCase(singletonCImpl.drawerSportsRepository());
    }

    private GetHomeRecommendedLivesUseCase getHomeRecommendedLivesUseCase() {
      return new GetHomeRecommendedLivesUseCase(singletonCImpl.livesRepository());
    }

    private GetLivesUseCase getLivesUseCase() {
      return new GetLivesUseCase(singletonCImpl.livesRepository());
    }

    /**
     * Backed by the paged replays repository, which reads the Yatta service directly.
     */
    private GetAllVideosUseCase getAllVideosUseCase() {
      return new GetAllVideosUseCase(singletonCImpl.replaysPagedListRepository());
    }

    private GetMixedSliderUseCase getMixedSliderUseCase() {
      return new GetMixedSliderUseCase(singletonCImpl.mixedSliderRepositoryImpl());
    }

    private GetMeaSliderUseCase getMeaSliderUseCase() {
      return new GetMeaSliderUseCase(singletonCImpl.mixedSliderRepositoryImpl());
    }

    private GetArticleDetailUseCase getArticleDetailUseCase() {
      return new GetArticleDetailUseCase(singletonCImpl.articlesRepository());
    }

    /**
     * Takes both an onboarding repository and the event bus.
     */
    private ShowOnBoardingUseCase showOnBoardingUseCase() {
      return new ShowOnBoardingUseCase(singletonCImpl.onBoardingRepository(), EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
    }

    private SetOnBoardingPushAsShowedUseCase setOnBoardingPushAsShowedUseCase() {
      return new SetOnBoardingPushAsShowedUseCase(singletonCImpl.onBoardingRepository());
    }

    private SetOnBoardingBookmarkAsShowedUseCase setOnBoardingBookmarkAsShowedUseCase() {
      return new SetOnBoardingBookmarkAsShowedUseCase(singletonCImpl.onBoardingRepository());
    }

    private SetOnBoardingUseCase setOnBoardingUseCase() {
      return new SetOnBoardingUseCase(singletonCImpl.onBoardingRepository());
    }

    /**
     * A new AirshipHelper per call; no cached state is involved.
     */
    private UpdateUserNotificationConsentUseCase updateUserNotificationConsentUseCase() {
      return new UpdateUserNotificationConsentUseCase(new AirshipHelper());
    }

    /**
     * Uses the cached bookmarks repository (case 33), so every bookmark view model sees the same
     * repository.
     */
    private SauvegardesUseCase sauvegardesUseCase() {
      return new SauvegardesUseCase(singletonCImpl.sauvegardesRepositoryImplProvider.get());
    }

    private CouldSkipLoginUseCase couldSkipLoginUseCase() {
      return new CouldSkipLoginUseCase(singletonCImpl.loginRepositoryImplProvider.get());
    }

    private GetHomeZoningsUseCase getHomeZoningsUseCase() {
      return new GetHomeZoningsUseCase(singletonCImpl.articlesRepository());
    }

    /**
     * Builds two article repositories per call: one directly and one inside
     * getHomeZoningsUseCase(). HomeViewModel, HomeSportViewModel and EventViewModel each call it.
     */
    private GetHomeSportArticlesUseCase getHomeSportArticlesUseCase() {
      return new GetHomeSportArticlesUseCase(singletonCImpl.articlesRepository(), getHomeZoningsUseCase());
    }

    /**
     * Reads the cached user preferences repository (case 10) shared with the trackers and
     * RepositoriesModule.
     */
    private ManageATHybridTrackingUseCase manageATHybridTrackingUseCase() {
      return new ManageATHybridTrackingUseCase(singletonCImpl.userPreferencesRepositoryImplProvider.get());
    }

    private GetCguAsHtmlUseCase getCguAsHtmlUseCase() {
      return new GetCguAsHtmlUseCase(singletonCImpl.cguRepository());
    }

    /**
     * Backed by the cached AuthenticationImpl (case 35).
     */
    private UpdateLoginStateUseCase updateLoginStateUseCase() {
      return new UpdateLoginStateUseCase(singletonCImpl.authenticationImplProvider.get());
    }

    /**
     * Depends only on the event bus.
     */
    private GetInAppNotificationUseCase getInAppNotificationUseCase() {
      return new GetInAppNotificationUseCase(EventBusBuilderHiltModule_ProvidesEventBusFactory.providesEventBus(singletonCImpl.eventBusBuilderHiltModule));
    }

    private GetUpcomingLivesUpcomingLivesListUseCase getUpcomingLivesUpcomingLivesListUseCase() {
      return new GetUpcomingLivesUpcomingLivesListUseCase(singletonCImpl.livesRepository());
    }

    /**
     * A new local data source, DAO lookup and notification helper per call.
     */
    private LiveSubscriptionsUseCase liveSubscriptionsUseCase() {
      return new LiveSubscriptionsUseCase(singletonCImpl.liveSubscriptionRepositoryImpl(), singletonCImpl.systemNotificationImpl());
    }

    private IncrementUsabillaCounterUseCase incrementUsabillaCounterUseCase() {
      return new IncrementUsabillaCounterUseCase(singletonCImpl.launchCounterRepository());
    }

    private ManagePushPreferencesUseCase managePushPreferencesUseCase() {
      return new ManagePushPreferencesUseCase(singletonCImpl.userPreferencesRepositoryImplProvider.get());
    }

    /**
     * A new drawer repository plus the cached user preferences repository.
     */
    private GetSportsNotificationUseCase getSportsNotificationUseCase() {
      return new GetSportsNotificationUseCase(singletonCImpl.drawerSportsRepository(), singletonCImpl.userPreferencesRepositoryImplProvider.get());
    }

    private GetAllClipsForCollectionUseCase getAllClipsForCollectionUseCase() {
      return new GetAllClipsForCollectionUseCase(singletonCImpl.collectionRepository());
    }

    private GetEventImageUseCase getEventImageUseCase() {
      return new GetEventImageUseCase(singletonCImpl.livesRepository());
    }

    private GetEventLiveUseCase getEventLiveUseCase() {
      return new GetEventLiveUseCase(singletonCImpl.livesRepository());
    }

    /**
     * The four quiz use cases here each build a separate quiz repository over the one shared
     * PreferencesDataSource.
     */
    private GetEventQuizUseCase getEventQuizUseCase() {
      return new GetEventQuizUseCase(singletonCImpl.quizRepositoryImpl());
    }

    private GetBigEventFirstSliderUseCase getBigEventFirstSliderUseCase() {
      return new GetBigEventFirstSliderUseCase(singletonCImpl.clipsRepository());
    }

    private GetOlympicsTopSportsUseCase getOlympicsTopSportsUseCase() {
      return new GetOlympicsTopSportsUseCase(singletonCImpl.eventsRepository());
    }

    /**
     * Two uncached repositories per call, a drawer repository and an events repository, each with
     * its own remote config source.
     */
    private GetEventOnTheTabBarUseCase getEventOnTheTabBarUseCase() {
      return new GetEventOnTheTabBarUseCase(singletonCImpl.drawerSportsRepository(), singletonCImpl.eventsRepository());
    }

    private UpdateEventQuizUseCase updateEventQuizUseCase() {
      return new UpdateEventQuizUseCase(singletonCImpl.quizRepositoryImpl());
    }

    private GetEventZoomUseCase getEventZoomUseCase() {
      return new GetEventZoomUseCase(singletonCImpl.sportTypeRepositoryImpl());
    }

    private SetPredictionSessionUseCase setPredictionSessionUseCase() {
      return new SetPredictionSessionUseCase(singletonCImpl.quizRepositoryImpl());
    }

    private SetUserChoiceUseCase setUserChoiceUseCase() {
      return new SetUserChoiceUseCase(singletonCImpl.quizRepositoryImpl());
    }

    /**
     * Assigns 19 providers with ids 0 through 18 matching the switch below. They aren't cached, so
     * the map hands out providers that construct a new view model on every get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.allLivesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.atMentionsLegalesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cguViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.customSnackBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeSportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginStatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mixedSliderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.sauvegardesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.topBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.upcomingLivesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.usabillaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.userNotificationsManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.videoDetailActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.videosListCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.videosListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Keys are fully qualified class names; each value is the matching provider cast to a raw
     * Provider so it fits Provider<ViewModel>. builderWithExpectedSize(19) only presizes, while
     * build() throws if a key repeats. Example: looking up the HomeViewModel class name returns
     * homeViewModelProvider, whose get() runs case 7.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(19).put("fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel", ((Provider) allLivesViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel", ((Provider) articleDetailsViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.cmp.attracker.AtMentionsLegalesViewModel", ((Provider) atMentionsLegalesViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel", ((Provider) cguViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel", ((Provider) customSnackBarViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.event.EventViewModel", ((Provider) eventViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel", ((Provider) homeSportViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel", ((Provider) loginStatesViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel", ((Provider) mixedSliderListViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel", ((Provider) sauvegardesViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel", ((Provider) splashScreenViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel", ((Provider) topBarViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel", ((Provider) upcomingLivesListViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel", ((Provider) usabillaViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel", ((Provider) userNotificationsManagementViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel", ((Provider) videoDetailActivityViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionViewModel", ((Provider) videosListCollectionViewModelProvider)).put("fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel", ((Provider) videosListViewModelProvider)).build();
    }

    /**
     * Works like the singleton switch but over view-model ids; each case calls helpers on
     * viewModelCImpl, so every get() builds a new view model with new use cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case; valid values run from 0 to 18.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel 
          return (T) new AllLivesViewModel(viewModelCImpl.getLivesUseCase());

          case 1: // fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel 
          return (T) new ArticleDetailsViewModel(viewModelCImpl.getArticleDetailUseCase());

          case 2: // fr.telrobex.francetvsport.arch.presentation.cmp.attracker.AtMentionsLegalesViewModel 
          return (T) new AtMentionsLegalesViewModel(viewModelCImpl.manageATHybridTrackingUseCase());

          case 3: // fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel 
          return (T) new CguViewModel(viewModelCImpl.getCguAsHtmlUseCase());

          case 4: // fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel 
          return (T) new CustomSnackBarViewModel(viewModelCImpl.getInAppNotificationUseCase());

          case 5: // fr.telrobex.francetvsport.arch.presentation.event.EventViewModel 
          // Thirteen use cases in fixed constructor order. One EventViewModel brings two lives
          // repositories, one clips repository, two article repositories, two events repositories,
          // two drawer repositories, one sport type repository and four quiz repositories, all
          // new.
          return (T) new EventViewModel(viewModelCImpl.getEventImageUseCase(), viewModelCImpl.getEventLiveUseCase(), viewModelCImpl.getBigEventFirstSliderUseCase(), viewModelCImpl.getHomeSportArticlesUseCase(), viewModelCImpl.getOlympicsTopSportsUseCase(), viewModelCImpl.getEventOnTheTabBarUseCase(), viewModelCImpl.getSportsNotificationUseCase(), viewModelCImpl.managePushPreferencesUseCase(), viewModelCImpl.getEventZoomUseCase(), viewModelCImpl.getEventQuizUseCase(), viewModelCImpl.updateEventQuizUseCase(), viewModelCImpl.setPredictionSessionUseCase(), viewModelCImpl.setUserChoiceUseCase());

          case 6: // fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel 
          // The sub-thematics and all-thematics use cases each build their own drawer repository.
          return (T) new HomeSportViewModel(viewModelCImpl.getVideosBySportUseCase(), viewModelCImpl.getHomeSportArticlesUseCase(), viewModelCImpl.getSportSubThematicsUseCase(), viewModelCImpl.getAllSportsThematicsUseCase(), viewModelCImpl.favoriteSportUseCase());

          case 7: // fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel 
          // Thirteen arguments: the four onboarding use cases each get their own onboarding
          // repository, the mixed and MEA slider use cases each build a MixedSliderRepositoryImpl
          // over the same Yatta data source, and a new CoroutineDispatcherProvider is passed
          // directly.
          return (T) new HomeViewModel(viewModelCImpl.getSportsOfTheMomentUseCase(), viewModelCImpl.getHomeRecommendedLivesUseCase(), viewModelCImpl.getMixedSliderUseCase(), viewModelCImpl.getMeaSliderUseCase(), viewModelCImpl.getHomeSportArticlesUseCase(), viewModelCImpl.favoriteSportUseCase(), viewModelCImpl.showOnBoardingUseCase(), viewModelCImpl.setOnBoardingPushAsShowedUseCase(), viewModelCImpl.setOnBoardingBookmarkAsShowedUseCase(), viewModelCImpl.setOnBoardingUseCase(), viewModelCImpl.updateUserNotificationConsentUseCase(), new CoroutineDispatcherProvider(), viewModelCImpl.sauvegardesUseCase());

          case 8: // fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel 
          return (T) new LoginStatesViewModel(viewModelCImpl.couldSkipLoginUseCase(), viewModelCImpl.updateLoginStateUseCase());

          case 9: // fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel 
          // Gets its own dispatcher provider and mixed slider use case.
          return (T) new MixedSliderListViewModel(viewModelCImpl.getMixedSliderUseCase(), new CoroutineDispatcherProvider());

          case 10: // fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel 
          return (T) new SauvegardesViewModel(viewModelCImpl.sauvegardesUseCase());

          case 11: // fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel 
          return (T) new SplashScreenViewModel(viewModelCImpl.setOnBoardingUseCase());

          case 12: // fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel 
          // Built with no arguments, like VideoDetailActivityViewModel in case 16.
          return (T) new TopBarViewModel();

          case 13: // fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel 
          // Pairs two lives-related use cases; the subscription use case carries its own local
          // data source.
          return (T) new UpcomingLivesListViewModel(viewModelCImpl.getUpcomingLivesUpcomingLivesListUseCase(), viewModelCImpl.liveSubscriptionsUseCase());

          case 14: // fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel 
          return (T) new UsabillaViewModel(viewModelCImpl.incrementUsabillaCounterUseCase());

          case 15: // fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel 
          return (T) new UserNotificationsManagementViewModel(viewModelCImpl.managePushPreferencesUseCase(), viewModelCImpl.getSportsNotificationUseCase());

          case 16: // fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel 
          return (T) new VideoDetailActivityViewModel();

          case 17: // fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionViewModel 
          return (T) new VideosListCollectionViewModel(viewModelCImpl.getAllClipsForCollectionUseCase());

          case 18: // fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel 
          // Gets a new dispatcher provider alongside the paged videos use case.
          return (T) new VideosListViewModel(viewModelCImpl.getAllVideosUseCase(), new CoroutineDispatcherProvider());

          // Reached only for an id outside 0-18.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component whose only cached object is the lifecycle, built on the first
  // getActivityRetainedLifecycle() call.
  private static final class ActivityRetainedCImpl extends BaseSportApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes every get() on this component return the same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New ActivityCBuilder per call; each activity component built from it shares this retained
      // component and therefore its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 is the lifecycle and anything else throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the link to the singleton component; no service injection methods are defined here.
  private static final class ServiceCImpl extends BaseSportApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
