/*
 * Builds the production Scheduler. Each web service is created from the application context and
 * wrapped in its implementation: geolocation, content retrieval, tokenization, video path
 * validation and MediaTailor ad retrieval. These are passed to SchedulerImpl in that order.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context
import fr.telrobex.player.webservice.service.gateway.GatewayWebService
import fr.telrobex.player.webservice.service.geo.GeoWebService
import fr.telrobex.player.webservice.service.mediatailor.MediaTailorWebService
import fr.telrobex.player.webservice.service.token.TokenizerWebService
import fr.telrobex.player.webservice.service.videoinfo.VideoInfoService

internal class DefaultSchedulerFactory : SchedulerFactory {
    override fun createScheduler(context: Context): Scheduler {

        // The services get the application context, as do the content retriever, the path
        // validator and the ad retriever, while GeoLocatorImpl and TokenizerImpl receive the
        // context as passed in.
        val geoService = GeoWebService.getService(context.applicationContext)
        val geoLocator = GeoLocatorImpl(geoService, context)

        val gatewayService = GatewayWebService.getService(context.applicationContext)
        val videoInfoService = VideoInfoService.getService(context.applicationContext)
        val contentRetriever = ContentRetrieverImpl(
            context.applicationContext,
            gatewayService,
            videoInfoService
        )

        val tokenizerService = TokenizerWebService.getService(context.applicationContext)
        val tokenizer = TokenizerImpl(tokenizerService, context)
        val videoPathValider = VideoPathValiderImpl(context.applicationContext)

        val mediaTailorService = MediaTailorWebService.getService(context.applicationContext)
        val daiRetriever = DaiRetrieverImpl(context.applicationContext, mediaTailorService)

        return SchedulerImpl(
            geoLocator,
            contentRetriever,
            tokenizer,
            videoPathValider,
            daiRetriever
        )
    }

}
