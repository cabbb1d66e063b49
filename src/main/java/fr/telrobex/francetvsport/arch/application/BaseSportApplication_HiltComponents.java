/*
 * Declares the Dagger component tree that Hilt uses for injection in the application, as nested
 * types of one holder class. Each builder module names a child in its subcomponents attribute and
 * binds that child's Builder to the matching Hilt builder interface. This gives the chain
 * SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ServiceC under
 * SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. A child is built only
 * from a parent instance and sees the bindings of every ancestor. The injector interfaces each
 * component implements decide which application, activity and fragment classes it can inject.
 */
package fr.telrobex.francetvsport.arch.application;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import fr.telrobex.francetvsport.arch.common.log.LogModule;
import fr.telrobex.francetvsport.arch.domain.EventBusBuilderHiltModule;
import fr.telrobex.francetvsport.arch.domain.EventBusHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.RepositoryHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.DataSourceBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.DataSourceHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.DatabaseHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.NetworkHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.push.HiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.system.SystemHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerBuilderHiltModule;
import fr.telrobex.francetvsport.arch.infrastructure.tracker.TrackerHiltModule;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.account.PersonalUpcomingLivesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.account.UserPersonalDataFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.allliveslist.AllLivesViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.articledetails.ArticleDetailsViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.articlelist.ArticlesListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.cgu.CguViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.ATMentionsLegalesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.AtMentionsLegalesViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1Fragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel2Fragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.editfavorite.EditFavoriteSportsFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.epg.EpgFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventFifaFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.EventViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.event.NewEventFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicSportFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFrenchCornerFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsHubFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.event.detail.LiveDetailFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.home.DeeplinkDecisionEventFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.home.HomeFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.home.MixedSliderListViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.liveslist.UpcomingLivesListViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.mentionslegales.MentionsLegalesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.notifications.UserNotificationsManagementViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.results.ResultsSubListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.results.detail.ResultsDetailFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedArticlesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.BookmarkedVideosFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.sliderlist.SliderListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.OlympicsSplashScreenFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.splashscreen.SplashScreenViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivityViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivity_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListCollectionViewModel_HiltModules;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListFragment_GeneratedInjector;
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListViewModel_HiltModules;

import javax.inject.Singleton;

public final class BaseSportApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private BaseSportApplication_HiltComponents() {
  }

  /**
   * The root singleton component of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AuthenticationBuilderHiltModule.class,
          AuthenticationHiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataSourceBuilderHiltModule.class,
          DataSourceHiltModule.class,
          DatabaseHiltModule.class,
          EventBusBuilderHiltModule.class,
          EventBusHiltModule.class,
          HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LogModule.class,
          NetworkBuilderHiltModule.class,
          NetworkHiltModule.class,
          RepositoryBuilderHiltModule.class,
          RepositoryHiltModule.class,
          SystemHiltModule.class,
          TrackerBuilderHiltModule.class,
          TrackerHiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseSportApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module that binds the subcomponent builders of {@link ActivityRetainedC} into
   * {@link SingletonC}.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps a request for Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder
     * inside SingletonC; the subcomponents attribute on this module is what lets Dagger supply
     * that Builder. SingletonC exposes the result through the
     * ActivityRetainedComponentBuilderEntryPoint it implements, which is how the retained
     * component manager starts the activity side of the tree. Without this binding,
     * ActivityRetainedC and every component below it have no path from the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module that binds the subcomponent builders of {@link ServiceC} into
   * {@link SingletonC}.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds Hilt's ServiceComponentBuilder to ServiceC.Builder within SingletonC, which SingletonC
     * hands out through the ServiceComponentBuilderEntryPoint it implements. Because ServiceC
     * hangs directly off the root rather than off ActivityRetainedC, objects built in it can use
     * singleton bindings but none from the retained, activity, ViewModel or fragment components.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component that is retained across activity configuration changes.
   */
  @Subcomponent(
      modules = {
          AllLivesViewModel_HiltModules.KeyModule.class,
          ArticleDetailsViewModel_HiltModules.KeyModule.class,
          AtMentionsLegalesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CguViewModel_HiltModules.KeyModule.class,
          CustomSnackBarViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeSportViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginStatesViewModel_HiltModules.KeyModule.class,
          MixedSliderListViewModel_HiltModules.KeyModule.class,
          SauvegardesViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          TopBarViewModel_HiltModules.KeyModule.class,
          UpcomingLivesListViewModel_HiltModules.KeyModule.class,
          UsabillaViewModel_HiltModules.KeyModule.class,
          UserNotificationsManagementViewModel_HiltModules.KeyModule.class,
          VideoDetailActivityViewModel_HiltModules.KeyModule.class,
          VideosListCollectionViewModel_HiltModules.KeyModule.class,
          VideosListViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds no methods of its own; whatever the builder accepts and how it builds comes from
    // ActivityRetainedComponentBuilder. ActivityRetainedC installs the KeyModule of each listed
    // ViewModel plus the retained lifecycle module. Through ActivityComponentBuilderEntryPoint it
    // hands out the ActivityC builder, so each activity component is created from a retained
    // component, never straight from the root. It implements no injector interface, so no class is
    // injected directly from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A module that binds the subcomponent builders of {@link ActivityC} into
   * {@link ActivityRetainedC}.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder inside ActivityRetainedC, so an
     * ActivityC sees retained-level and singleton bindings. All ActivityC instances built from the
     * same ActivityRetainedC instance share whatever that parent holds.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module that binds the subcomponent builders of {@link ViewModelC} into
   * {@link ActivityRetainedC}.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder inside ActivityRetainedC. ViewModelC
     * is a sibling of ActivityC, not its child, so a ViewModel's dependencies may come from
     * retained and singleton bindings but never from activity, fragment or view components. Dagger
     * reports a request for an activity-level type from a ViewModel as a missing binding.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component that is created at the level of a {@code ViewModel}.
   */
  @Subcomponent(
      modules = {
          AllLivesViewModel_HiltModules.BindsModule.class,
          ArticleDetailsViewModel_HiltModules.BindsModule.class,
          AtMentionsLegalesViewModel_HiltModules.BindsModule.class,
          CguViewModel_HiltModules.BindsModule.class,
          CustomSnackBarViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSportViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginStatesViewModel_HiltModules.BindsModule.class,
          MixedSliderListViewModel_HiltModules.BindsModule.class,
          SauvegardesViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          TopBarViewModel_HiltModules.BindsModule.class,
          UpcomingLivesListViewModel_HiltModules.BindsModule.class,
          UsabillaViewModel_HiltModules.BindsModule.class,
          UserNotificationsManagementViewModel_HiltModules.BindsModule.class,
          VideoDetailActivityViewModel_HiltModules.BindsModule.class,
          VideosListCollectionViewModel_HiltModules.BindsModule.class,
          VideosListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Like the other builders, it only extends Hilt's interface. Each ViewModel appears twice in
    // this tree: its KeyModule in ActivityRetainedC and its BindsModule in ViewModelC. The 19
    // ViewModels in the two lists match one for one, so adding a ViewModel needs both entries. The
    // ViewModelFactoriesEntryPoint that ViewModelC implements is how HiltViewModelFactory reads
    // the ViewModel bindings out of an instance of it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component that is created at the level of an {@code Activity}.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      BaseMainActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      GeneratedComponent {
    // ActivityC implements injectors for BaseMainActivity and VideoDetailActivity only, so these
    // are the two activities it can inject; any other activity gets no inject method here. Its
    // ActivityEntryPoint and ActivityCreatorEntryPoint give those activities a route to the
    // default ViewModel factories. Its fragment and view builder entry points hand out the
    // builders bound by FragmentCBuilderModule and ViewCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module that binds the subcomponent builders of {@link ViewC} into
   * {@link ActivityC}.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder inside ActivityC, so a ViewC sees activity,
     * retained and singleton bindings but, unlike ViewWithFragmentC, nothing from a fragment
     * component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module that binds the subcomponent builders of {@link FragmentC} into
   * {@link ActivityC}.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder inside ActivityC, so every FragmentC is
     * built from an ActivityC instance. A fragment can use activity-level bindings but not those
     * held in another fragment's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component that is created at the level of a {@code Fragment}.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      PersonalAccountFragment_GeneratedInjector,
      PersonalUpcomingLivesFragment_GeneratedInjector,
      UserPersonalDataFragment_GeneratedInjector,
      AllLivesFragment_GeneratedInjector,
      ArticleDetailsFragment_GeneratedInjector,
      ArticlesListFragment_GeneratedInjector,
      CguFragment_GeneratedInjector,
      ATMentionsLegalesFragment_GeneratedInjector,
      DrawerLevel1Fragment_GeneratedInjector,
      DrawerLevel2Fragment_GeneratedInjector,
      EditFavoriteSportsFragment_GeneratedInjector,
      EpgFragment_GeneratedInjector,
      EventFifaFragment_GeneratedInjector,
      EventFragment_GeneratedInjector,
      NewEventFragment_GeneratedInjector,
      OlympicSportFragment_GeneratedInjector,
      OlympicsFilterFragment_GeneratedInjector,
      OlympicsFrenchCornerFragment_GeneratedInjector,
      OlympicsHubFragment_GeneratedInjector,
      LiveDetailFragment_GeneratedInjector,
      DeeplinkDecisionEventFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MixedSliderListFragment_GeneratedInjector,
      HomeSportFragment_GeneratedInjector,
      UpcomingLivesListFragment_GeneratedInjector,
      LoginLandingFragment_GeneratedInjector,
      MentionsLegalesFragment_GeneratedInjector,
      UserNotificationsManagementFragment_GeneratedInjector,
      ResultsFragment_GeneratedInjector,
      ResultsSubListFragment_GeneratedInjector,
      ResultsDetailFragment_GeneratedInjector,
      BookmarkedArticlesFragment_GeneratedInjector,
      BookmarkedVideosFragment_GeneratedInjector,
      SauvegardesFragment_GeneratedInjector,
      SliderListFragment_GeneratedInjector,
      OlympicsSplashScreenFragment_GeneratedInjector,
      SplashScreenFragment_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      VideosListCollectionFragment_GeneratedInjector,
      VideosListFragment_GeneratedInjector,
      GeneratedComponent {
    // FragmentC installs only ViewWithFragmentCBuilderModule and adds no fragment-level modules,
    // so what its fragments receive comes from ActivityC and above. Each fragment injector
    // interface it implements adds one inject method; a fragment missing from that list cannot be
    // injected by this component. Its FragmentEntryPoint gives those fragments the default
    // ViewModel factories.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the subcomponent builders of {@link ViewWithFragmentC} into
   * {@link FragmentC}.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder inside FragmentC, which
     * exposes it through ViewWithFragmentComponentBuilderEntryPoint. A view built this way sees
     * the fragment's bindings as well as everything ActivityC and its ancestors provide.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component that is created at the level of a view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC installs no modules and implements no injector interface, so in this tree no view
     * class gets an inject method from it; it only passes down its parent's bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component that is created at the level of a view with {@code Fragment} bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * As with ViewC, no modules and no injectors are attached, so this component only passes down
     * what FragmentC and its ancestors provide.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component that is created at the level of a {@code Service}.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules and no service injector, so it offers only what SingletonC
     * provides and no service class is injected through it here.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
