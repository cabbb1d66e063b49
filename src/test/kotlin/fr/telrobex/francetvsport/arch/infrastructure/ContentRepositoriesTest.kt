/*
 * Runs the app's content repositories and article paging source through the real ServicesModule
 * and OkHttp client built from the production ApiConfig, with the back end that BackEndStandIn
 * starts. Each test builds a repository from its real mappers and checks the mapped domain
 * objects: lives and EPG days, home sliders, collections, terms and legal notices, results
 * widgets, and paged articles. services and yatta are lazy, so they are first built inside a test,
 * after setUp has run. The expected ids, titles and URLs are the back end's fixture data.
 */
package fr.telrobex.francetvsport.arch.infrastructure

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.paging.PagingSource
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper.NetworkStateHelper
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.ServicesModule
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.NoCacheUrlList
import fr.telrobex.francetvsport.arch.common.di.repositories.source.tools.OkHttpClientFactoryImpl
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleContextMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMediaMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleTagMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.AuthorMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.MediaRatioMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ProgramMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.TopicMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.TrackerMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CategoryMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ClipMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CollectionMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ImageYattaMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveListMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LivesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics.CollectionRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sliders.MixedSliderRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalCacheImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPagingSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.BroadcastFlowYattaMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ReplayMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.EpgRepositoryImpl
import fr.telrobex.francetvsport.arch.presentation.util.TimeStampHelper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.cgu.CguMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.mentionslegales.MentionsLegalesMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.CguRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.MentionsLegalesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.WidgetsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSourceImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.MentionsLegalesDataSourcesImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackEndStandIn

@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val apiConfig = ApiConfig.apiConfigProd
    /**
     * One HTTP stack per test instance. The client from OkHttpClientFactoryImpl, with its network
     * state helper, HTTP cache and no-cache URL list, feeds ServicesModule, which exposes each
     * service used below.
     */
    private val services by lazy {
        val cache = LocalHttpCache(context, LocalCacheImpl(context))
        ServicesModule(OkHttpClientFactoryImpl(context, NetworkStateHelper(), cache, NoCacheUrlList(apiConfig)).create(), apiConfig)
    }
    /**
     * The Yatta data source shared by the EPG, lives, sliders and collection repositories below.
     */
    private val yatta by lazy { YattaRemoteDataSource(services.yattaService, CoroutineDispatcherProvider()) }
    /**
     * Builds a new LiveMapper on each call, so each repository or mapper gets its own instance.
     */
    private fun liveMapper() = LiveMapper(ImageYattaMapperImpl(), CategoryMapper())

    @Before
    fun setUp() {
        BackEndStandIn.ensureStarted()
        // Before each test, the active network is made to report internet access.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @Test
    fun `lives by day and upcoming lives come in start order without regional ones, the subscribed one flagged`() = runBlocking {
        // Subscriptions are kept in the app's database; the one for 1002 is added first so the
        // repositories can flag it.
        val subscriptions = LiveSubscriptionLocalDataSource(AppDataBaseModule(context).dataBase.liveSubscriptionDao())
        subscriptions.add(Live(false, mid = "1002", title = "Roland-Garros : court central"))
        val epg = EpgRepositoryImpl(yatta, ReplayMapper(ImageYattaMapperImpl(), CategoryMapper()), liveMapper(),
            BroadcastFlowYattaMapper(), subscriptions, TimeStampHelper.DateTimeStampHelper)
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        // A timestamp a day back gives that day's EPG, which holds only replay 1005; the cast
        // fails if any item is not a Replay.
        val yesterday = epg.getEpgByTimestamp(System.currentTimeMillis() - day).getData()
        assertEquals(listOf("1005"), yesterday.map { (it as Replay).id })
        val tomorrow = epg.getEpgByTimestamp(System.currentTimeMillis() + day).getData().map { it as Live }
        // Tomorrow's lives come in start order, and only 1002, the subscribed one, has
        // notifications enabled.
        assertEquals(listOf("1003" to false, "1002" to true, "1006" to false), tomorrow.map { it.mid to it.isNotificationEnabled })

        val lives = LivesRepositoryImpl(yatta, LiveListMapper(liveMapper()), liveMapper(), ImageYattaMapperImpl(), subscriptions)

        val upcoming = lives.getUpcomingLives().getData()
        // Upcoming lives include 1001 as well as tomorrow's three; the lines below check that
        // begin dates never decrease, pair by pair.
        assertEquals(listOf("1001", "1003", "1002", "1006"), upcoming.map { it.mid })
        assertEquals(listOf("1002"), upcoming.filter { it.isNotificationEnabled }.map { it.mid })
        assertTrue(upcoming.zipWithNext().all { (a, b) -> a.broadcastBeginDate <= b.broadcastBeginDate })
        // Saved upcoming lives are the subscribed ones, here only 1002.
        assertEquals(listOf("1002"), lives.getSavedUpcomingLives().getData().map { it.mid })
        // Lives filtered by an event path: only 1001 and 1006 belong to it.
        assertEquals(listOf("1001", "1006"), lives.getLives("tournoi-des-6-nations").getData().map { it.mid })
    }

    @Test
    fun `the home page's items become sliders by their type, its lives come from the featured slider`() = runBlocking {
        val sliders = MixedSliderRepositoryImpl(yatta)
        // first() takes the flow's first emission, the featured slider.
        val featured = sliders.getSliderMea().first()
        assertEquals("À la une", featured.title)
        assertEquals(listOf("1001", "1002", "1101"), featured.itemList.map { (it as Slider.SliderItem.Video).videoDetail.id })
        // Only the first item of the featured slider is a live.
        assertEquals(listOf(true, false, false), featured.itemList.map { (it as Slider.SliderItem.Video).videoDetail.isLive })

        val playlists = sliders.getAllSliderVideoList().first()
        assertEquals(listOf("Les résumés", "Du rugby"), playlists.map { it.title })
        assertEquals("si-1201", (playlists[0].itemList[0] as Slider.SliderItem.Video).videoDetail.siVideoId)
        val mixed = playlists[1].itemList
        // Each item's type picks its subclass: an event, a collection, then two videos.
        assertEquals(listOf(Slider.SliderItem.Event::class, Slider.SliderItem.Collection::class, Slider.SliderItem.Video::class,
            Slider.SliderItem.Video::class), mixed.map { it::class })
        // An event item keeps its URL path, the same path getLives takes above.
        assertEquals("tournoi-des-6-nations", (mixed[0] as Slider.SliderItem.Event).urlComplete)
        assertEquals("2001", (mixed[1] as Slider.SliderItem.Collection).id)
        assertEquals("L'essai de la semaine", (mixed[3] as Slider.SliderItem.Video).videoDetail.title)

        val lives = LivesRepositoryImpl(yatta, LiveListMapper(liveMapper()), liveMapper(), ImageYattaMapperImpl(),
            LiveSubscriptionLocalDataSource(AppDataBaseModule(context).dataBase.liveSubscriptionDao()))
        // Recommended lives come from the featured slider: its only live, 1001.
        assertEquals(listOf("1001"), lives.getRecommendedLives().getData().map { it.mid })
    }

    @Test
    fun `a collection splits its lives from its available clips, an unknown one is an error`() = runBlocking {
        val collections = CollectionRepositoryImpl(yatta, CollectionMapper(ClipMapper(ImageYattaMapperImpl(), CategoryMapper()), liveMapper()))
        val collection = collections.getCollection("2001").getData()
        assertEquals("https://img.example/coll-bg-800.jpg", collection.image.backgroundImage)
        assertEquals("https://img.example/coll-logo-300.jpg", collection.image.logoImage)
        assertEquals(listOf("1001"), collection.lives.map { it.mid })
        // Lives and clips are split: 1001 goes to lives, and the three available clips go to clips
        // in back-end order.
        assertEquals(listOf("1201", "1202", "1101"), collection.clips.map { it.id })
        assertEquals("Rugby", collection.clips[0].category)
        // An unknown id gives Result.Error instead of throwing.
        assertTrue(collections.getCollection("404") is Result.Error)
        // its clips fail with the collection's own error
        val error = (collections.getCollection("404") as Result.Error).throwable
        // The flow from getClipsForCollection must throw an exception of the same class as
        // getCollection's error; only the classes are compared, not the instances.
        assertEquals(error.javaClass, runCatching { collections.getClipsForCollection("404").first() }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun `terms and legal notices come from the back office as html under their title`() = runBlocking {
        val service = services.ftvEtVousService
        // getCgu returns the document directly, not wrapped in a Result.
        val cgu = CguRepositoryImpl(CguDataSourceImpl(service, CoroutineDispatcherProvider()), CguMapper()).getCgu()
        assertEquals("<h1>Conditions générales d'utilisation</h1><p>L'application est proposée gratuitement.</p>", cgu.fullHtml)
        val legal = MentionsLegalesRepositoryImpl(MentionsLegalesDataSourcesImpl(service), MentionsLegalesMapper()).getMentionLegales()
        assertEquals("<h1>Mentions légales</h1><p>Éditeur de l'application : la rédaction des sports. <a href=\"https://contact.example/sports\">Nous contacter</a></p>", legal.mentionsLegalesFullHtml)
    }

    @Test
    fun `results widgets come by priority, a prioritized category titled by its first page, opta widgets in their page`() = runBlocking {
        val results = WidgetsRepositoryImpl(WidgetsRemoteDataSource(services.widgetsService, CoroutineDispatcherProvider()))
            .getAllWidgetsCategories().getData()
        // Categories by priority: Ligue 1 before Rugby, each with its subtitle.
        assertEquals(listOf("Ligue 1" to "Football", "Rugby" to "Rugby"), results.map { it.title to it.subTitle })
        // Destructures the first category's first two pages; a list with fewer than two pages
        // would throw here.
        val (fixtures, live) = results[0].pagesList
        assertEquals("https://sport.newsportal.example", fixtures.widget.baseUrl)
        // The page's opta widgets are wrapped in an HTML body that loads the widget script.
        assertTrue(fixtures.widget.html.contains("v3.opta-widgets.js"))
        // the page's two widgets in one body, each opened on the "more" tab
        assertTrue(fixtures.widget.html.contains("<opta-widget navigation=\"tabs_more\" widget=\"fixtures\" competition=\"24\"></opta-widget>" +
            "<opta-widget navigation=\"tabs_more\" widget=\"standings\">"))
        // The live page's HTML is exactly the iframe, with nothing added.
        assertEquals("<iframe src=\"https://sport.newsportal.example/live\"></iframe>", live.widget.html)
        // Rugby has one sub-theme with one results page; single() fails otherwise.
        val standings = results[1].subThematicResultList.single().resultPages.single()
        assertEquals("Classement" to listOf("rugby", "6 nations"), standings.title to standings.tags)
        assertTrue(standings.widget.html.contains("widgets-host.example/Sport/r/jil"))
    }

    @Test
    fun `articles come newest first, thirty a page, until the last page`() = runBlocking {
        val mapper = ArticleMapperImpl(AuthorMapperImpl(), ProgramMapperImpl(), ArticleTagMapperImpl(), TopicMapperImpl(),
            ArticleMediaMapperImpl(MediaRatioMapperImpl()), ArticleContextMapperImpl(), TrackerMapperImpl())
        val source = ArticlesPagingSource(services.picService, "sports", mapper)

        // A refresh with a null key loads the first page: it has no previous key and a next key of
        // 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page<Int, Article>
        assertEquals(30, first.data.size)
        assertEquals(null to 2, first.prevKey to first.nextKey)
        // Publication dates never increase from one article to the next.
        assertTrue(first.data.zipWithNext().all { (a, b) -> a.firstPublicationDate >= b.firstPublicationDate })
        // Appending with key 2 and size 30 gives the last 4 articles; prevKey 1 and a null nextKey
        // end the paging.
        val last = source.load(PagingSource.LoadParams.Append(2, 30, false)) as PagingSource.LoadResult.Page<Int, Article>
        assertEquals(4, last.data.size)
        assertEquals(1 to null, last.prevKey to last.nextKey)
        // 30 + 4 = 34 distinct ids, so no article repeats across the two pages.
        assertEquals(34, (first.data + last.data).map { it.id }.toSet().size)

        // a page that comes without items is an empty page
        val noItems = ArticlesPagingSource(object : ArticlesService by services.picService {
            override suspend fun getArticles(yattaQuery: String, size: Int, page: Int, order: String) =
                services.picService.getArticles(yattaQuery, size, page, order).copy(items = null)
        }, "sports", mapper)
        // A response with null items maps to an empty page, not to an error result.
        assertEquals(emptyList<Article>(), (noItems.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page<Int, Article>).data)
    }
}
