/*
 * Checks how Remote Config values reach two consumers: the home screen block order, read through
 * HomeScreenRepositoryImpl, and the drawer's sport thematics, mapped from JSON by
 * DrawerSportsRepositoryImpl. The Task.await helper drives Firebase's tasks by idling the main
 * looper. firstBloc refreshes the home screen and returns its first block. The first test follows
 * the app's start order (defaults, settings, activate, fetch) and shows that fetched values apply
 * only at a later activate, with exactly one fetch request reaching the backend.
 */
package fr.telrobex.francetvsport.arch.infrastructure

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreenBloc
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.DataEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.LiveStaticsMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.DrawerSportsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LoginRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigProvider
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.flagship.HomeScreenRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.flagship.ScreenBlockDto
import fr.telrobex.francetvsport.arch.infrastructure.flagship.ScreenBlockOrderRemoteConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BackEndStandIn.ensureStarted()

    /** Remote Config's tasks complete on the main thread, which the test drives. */
    private fun <T> Task<T>.await(): T {
        // Polls up to 500 times, 10 ms apart. result is read only once isComplete is true, and a
        // failed task throws from result instead of returning.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (isComplete) return result
            Thread.sleep(10)
        }
        error("task not complete")
    }

    private fun firstBloc(home: HomeScreenRepositoryImpl): HomeScreenBloc {
        // Each call runs updateHomeScreen with ScreenBlockDto.DEFAULT before reading, so the block
        // returned reflects the config active at that moment. forEachBloc fills a list, and its
        // first entry is returned.
        home.updateHomeScreen(ScreenBlockDto.DEFAULT)
        return home.getHomeScreen().value.let { screen -> mutableListOf<HomeScreenBloc>().also { screen.forEachBloc(it::add) } }.first()
    }

    @Test
    fun `values fetched at the start apply from the next activate, the app's defaults until then`() = runBlocking {
        // Counts the requests already recorded for the Remote Config host, since earlier tests may
        // also have fetched. The last assertion expects exactly one more.
        val fetchesBefore = BackEndStandIn.received("firebaseremoteconfig.googleapis.com").size
        val apiConfigFactory = ApiConfigFactory(context)
        val home = HomeScreenRepositoryImpl(ScreenBlockOrderRemoteConfigRepository(apiConfigFactory))
        // before the defaults are set, the order has no value: the default order
        assertEquals(HomeScreenBloc.FAVORITE, firstBloc(home))
        // the application's start: defaults, settings, activate, fetch
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setDefaultsAsync(R.xml.config).await()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 60L }).await()
        // activate returns false here because nothing has been fetched yet, so there is no new
        // config to apply.
        assertEquals(false, remoteConfig.activate().await())
        remoteConfig.fetch().await()

        // The fetched order is now held but not yet active, so the first block is still the
        // default FAVORITE.
        assertEquals(HomeScreenBloc.FAVORITE, firstBloc(home))

        // This activate applies the fetched values and returns true. The fetched order puts
        // IMMERSIVE first.
        assertEquals(true, remoteConfig.activate().await())
        assertEquals(HomeScreenBloc.IMMERSIVE, firstBloc(home))
        assertEquals(fetchesBefore + 1, BackEndStandIn.received("firebaseremoteconfig.googleapis.com").size)
    }

    @Test
    fun `the sports thematics map from Remote Config's JSON, top-level ones apart from their children`() = runBlocking {
        // Defaults, fetch and activate run in a row so that the thematics JSON read next is the
        // fetched one. Their results go unchecked because only the active config matters here.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.config).await()
        Firebase.remoteConfig.fetch().await()
        Firebase.remoteConfig.activate().await()
        val sports = DrawerSportsRepositoryImpl(
            FirebaseRemoteConfigRemoteDataSource(CoroutineDispatcherProvider(), FirebaseRemoteConfigProvider(), ApiConfigFactory(context)),
            SportMapperImpl(DataEventMapperImpl()), SportEventMapperImpl(LiveStaticsMapperImpl(), DataEventMapperImpl()),
            CoroutineScopeProvider()
        )
        val thematics = sports.getAllSportThematics().getData()
        // Only top-level thematics are listed, in this order. Children such as Top 14 come only
        // from getSportSubThematics.
        assertEquals(listOf("Rugby", "Tennis", "Cyclisme", "Vendée Globe"), thematics.map { it.name })
        // For Rugby, yattaQuery and picQuery hold the same value, while deepLink adds a sport/
        // prefix.
        assertEquals(listOf("rugby", "rugby", "sport/rugby", "https://img.example/rugby-logo.png", true),
            thematics[0].let { listOf(it.yattaQuery, it.picQuery, it.deepLink, it.urlLogo, it.isActiveEpg) })
        // Children are looked up with the string rugby, the value Rugby's yattaQuery and picQuery
        // hold.
        assertEquals(listOf("Top 14"), sports.getSportSubThematics("rugby").getData().map { it.name })
    }
}
