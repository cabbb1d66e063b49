/*
 * Initializes, once Hilt has injected its fields, logging, consent management, Firebase remote
 * config, Flagship, Airship, the login library and FtvPlayer, then sends an app visit event.
 * Collaborators built later are lazy and read the instance set in onCreate, so they can only be
 * used after that. It also acts as the process-wide ViewModelStoreOwner and keeps an in-memory
 * splash-screen flag.
 */
package fr.telrobex.francetvsport.arch.application

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.hilt.android.HiltAndroidApp

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.common.di.cmp.CmpModule
import fr.telrobex.francetvsport.arch.common.di.repositories.RepositoriesModule
import fr.telrobex.francetvsport.arch.common.di.system.SystemModule
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerConfigurationModule
import fr.telrobex.francetvsport.arch.common.di.tracking.TrackerModule
import fr.telrobex.francetvsport.arch.common.log.LogHelper
import fr.telrobex.francetvsport.arch.domain.tracking.AppVisitEvent
import fr.telrobex.francetvsport.arch.infrastructure.flagship.FlagshipInitializer
import fr.telrobex.francetvsport.arch.infrastructure.push.AirShipInitializer
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserPublicIdProvider
import fr.telrobex.francetvsport.arch.presentation.util.LoginUtils
import fr.telrobex.player.FtvPlayer
import fr.telrobex.player.freewheel.FreeWheelModule
import fr.telrobex.player.injection.FtvModuleProvider
import fr.telrobex.player.FtvUiModule
import fr.telrobex.player.ui.UiModule

import javax.inject.Inject

/**
 *  Custom application
 */
@HiltAndroidApp
abstract class BaseSportApplication : Hilt_BaseSportApplication(), ViewModelStoreOwner,
    SplashScreenWatcher {

    /**
     * Not persisted, so it is false again on each process start.
     */
    override var hasVisitedSplashScreen: Boolean = false

    /**
     * Assigned in onCreate; every lazy module below reads it, so touching one of them before
     * onCreate throws an uninitialized-property exception.
     */
    private lateinit var instance: BaseSportApplication

    @Inject
    lateinit var apiConfigFactory: ApiConfigFactory

    @Inject
    lateinit var logHelper: LogHelper

    @Inject
    lateinit var flagshipInitializer : FlagshipInitializer

    @Inject
    lateinit var repositoriesModule: RepositoriesModule

    val systemModule by lazy { SystemModule(instance) }
    /**
     * First access also builds cmpModule, because its consent configuration is passed in.
     */
    val trackerModule by lazy { TrackerModule(instance, cmpModule.cmpConfiguration, apiConfigFactory.getApiConfig()) }
    val trackerConfigurationModule by lazy { TrackerConfigurationModule(instance, apiConfigFactory.getApiConfig()) }
    val cmpModule by lazy { CmpModule(DependencyInjector.injectEventBus(), DependencyInjector.injectApplicationCoroutineContext()) }
    val userAdvertisingIdProvider by lazy { UserAdvertisingIdProvider(instance, CoroutineScopeProvider()) }
    val userPublicIdProvider = UserPublicIdProvider

    private val loginUtils by lazy { LoginUtils(apiConfigFactory) }

    override fun onCreate() {
        // Must stay first: Hilt injects the @Inject fields during super.onCreate(), and every init
        // step below uses them.
        super.onCreate()
        instance = this
        initializeDebuggingTools()
        initializeCmpManager()
        configureAndInitRemoteConfig()
        initializeFlagship()
        initializeAirship()
        initializeLoginLib()
        initializeFtvPlayer()
        trackAppVisitEvent()
        initializeLoginLib()
    }

    private fun initializeFlagship() {
        flagshipInitializer.init(instance)
    }

    private fun initializeCmpManager() {
        DependencyInjector.injectCmpUseCase(this).initCmpManager(this)
    }

    /**
     * Open so a subclass can replace the debug setup.
     */
    open fun initializeDebuggingTools() {
        logHelper.initialize()
    }

    private fun initializeAirship() {
        AirShipInitializer(instance, DependencyInjector.injectSportEventTracker(instance), apiConfigFactory.getApiConfig()).initializeAirship()
    }

    private val appViewModelStore by lazy { ViewModelStore() }

    /**
     * One lazily created store for the whole process; nothing here clears it.
     */
    override val viewModelStore: ViewModelStore get() = appViewModelStore

    private fun configureAndInitRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig.apply {
            // Local defaults from R.xml.config apply until fetched values are activated.
            setDefaultsAsync(R.xml.config)
            setConfigSettingsAsync(remoteConfigSettings {
                // Fetches within 60 seconds of the last one are served from the cache.
                minimumFetchIntervalInSeconds = 60L
            })
            // activate() applies values fetched on an earlier run; the fetch() that follows stores
            // new ones, which only take effect after a later activate().
            activate()
            fetch()
        }
    }

    private fun initializeLoginLib() {
        loginUtils.initialize(instance)
    }

    private fun initializeFtvPlayer() {
        // The provider supplies new UI and FreeWheel ads module instances each time the player
        // asks for them.
        FtvPlayer.init(instance, object : FtvModuleProvider {
            override fun getUiModule(): UiModule = FtvUiModule()
            override fun getAdsModule(): FreeWheelModule = FreeWheelModule()
        })
    }

    private fun trackAppVisitEvent() {
        // Sent last, after consent, Airship and the player have been set up.
        DependencyInjector.injectSportEventTracker(instance).sendEvent(AppVisitEvent)
    }
}
