/*
 * Starts the Flagship SDK in the app coroutine scope. Once the SDK reports ready, it reads seven
 * home block positions, passes them to the home screen repository as one ScreenBlockDto, and
 * tracks two of them. init does not wait for the SDK, so the repository keeps its earlier layout
 * until the ready callback runs. The repository, not this class, decides how a DTO made only of
 * defaults is handled.
 */
package fr.telrobex.francetvsport.arch.infrastructure.flagship

import android.content.Context
import com.abtasty.flagship.main.Flagship
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.repositories.home.HomeScreenRepository
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Setting up Flagship to get back the home screen blocks order
 */

class FlagshipInitializer @Inject constructor(
    private val coroutineScopeProvider: CoroutineScopeProvider,
    private val homeScreenRepository: HomeScreenRepository,
    private val eventsTracker: EventsTracker,
) {

    fun init(appContext: Context){

        // init returns as soon as this coroutine is launched, before Flagship is ready.
        val coroutineScope = coroutineScopeProvider.provideAppCoroutineScope()
        coroutineScope.launch {
            // The builder uses the prod environment id, grants visitor consent up front and turns
            // SDK logging off.
            Flagship.builder(appContext, prodEnvId, "YOUR_FLAGSHIP_API_KEY")
                .withLogEnabled(Flagship.LogMode.NONE)
                .withVisitorConsent(true)
                .withReadyCallback {

                    //Getting back screen blocks order
                    val articlesOrder = Flagship.getModification(HOME_SCREEN_ARTICLE_ORDER_KEY, 5)
                    // Each getModification returns the remote value for its key or else the given
                    // default. The defaults 0 to 6 put favorites first, then immersive, MEA, live,
                    // slider and articles, with videos last.
                    val videoOrder = Flagship.getModification(HOME_SCREEN_VIDEO_ORDER_KEY, 6)
                    val favoriteOrder = Flagship.getModification(HOME_SCREEN_FAVORITE_ORDER_KEY, 0)
                    val liveOrder = Flagship.getModification(HOME_SCREEN_LIVE_ORDER_KEY, 3)
                    val meaOrder = Flagship.getModification(HOME_SCREEN_MEA_ORDER_KEY, 2)
                    val immersiveOrder = Flagship.getModification(HOME_SCREEN_IMMERSIVE_ORDER_KEY, 1)
                    // Duplicate positions are not checked here. The repository's stable sort keeps
                    // tied blocks in its own listing order.
                    val meaSliderOrder = Flagship.getModification(HOME_SCREEN_IMMERSIVE_SLIDER_ORDER_KEY, 4)

                    //Initializing homescreen repository with the order of blocks sent by flagship
                    homeScreenRepository.updateHomeScreen(
                        ScreenBlockDto(articlesOrder, favoriteOrder, liveOrder, meaOrder, immersiveOrder, videoOrder, meaSliderOrder)
                    )

                    //Tracking the articles block order
                    eventsTracker.trackMVArticleEvent(
                        mapOf(
                            HOME_SCREEN_ARTICLE_ORDER_KEY to articlesOrder.toString()
                        )
                    )

                    //Tracking the immersive block order
                    eventsTracker.trackMVArticleEvent(
                        mapOf(
                            HOME_SCREEN_IMMERSIVE_ORDER_KEY to immersiveOrder.toString()
                        )
                    )

                }
                .start()
        }
    }

    companion object {

        private const val prodEnvId = "YOUR_FLAGSHIP_PROD_ENV_ID"
        private const val preprodEnvId = "YOUR_FLAGSHIP_PREPROD_ENV_ID"
        /**
         * These are the remote keys for each block position. The articles and immersive keys also
         * serve as keys in the tracking maps.
         */
        private const val HOME_SCREEN_LIVE_ORDER_KEY = "home_livestream_order"
        private const val HOME_SCREEN_VIDEO_ORDER_KEY = "home_videos_order"
        private const val HOME_SCREEN_ARTICLE_ORDER_KEY = "home_articles_order"
        private const val HOME_SCREEN_FAVORITE_ORDER_KEY = "home_favorite_order"
        private const val HOME_SCREEN_MEA_ORDER_KEY = "home_MEA_order"
        private const val HOME_SCREEN_IMMERSIVE_ORDER_KEY = "home_MEA_immersive_order"
        private const val HOME_SCREEN_IMMERSIVE_SLIDER_ORDER_KEY = "home_MEA_slider_order"

    }


}
