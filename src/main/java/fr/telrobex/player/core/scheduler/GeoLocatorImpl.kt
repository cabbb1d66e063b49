/*
 * Resolves the user's country code through the edge geolocation service and turns each failure
 * into an FtvPlayerException.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.webservice.service.geo.GeoWebService
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

@InternalApi
internal class GeoLocatorImpl(private val geoWebService: GeoWebService, private val context: Context) : GeoLocator {

    override suspend fun getUserCountryCode(): String {
        lateinit var geoLocatorError: FtvPlayerError

        val countryCode = try {
            val response = geoWebService.edgeScape()
            response.body()?.reponse?.geoInfo?.countryCode
        } catch (exception: Exception) {
            // Cancellation is rethrown untouched, so a cancelled coroutine is not reported as a
            // player error.
            if (exception is CancellationException) throw exception

            geoLocatorError = when (exception) {
                is UnknownHostException -> {
                    // An unknown host with no connectivity points to a device that is offline;
                    // with connectivity, only the host failed to resolve.
                    if (!NetworkUtil.isConnected(context)) {
                        FtvPlayerError.NetworkAccessUnresolvedError
                    } else {
                        FtvPlayerError.NetworkAccessUnknownHostError
                    }
                }
                else -> FtvPlayerError.UnknowError
            }

            throw FtvPlayerException(geoLocatorError, null, exception)
        }

        // A null body, missing geo info or empty code all raise GeoLocatorInvalidResponseError, so
        // an empty code never reaches the caller.
        return countryCode?.takeIf { code ->
            code.isNotEmpty()
        } ?: throw FtvPlayerException(FtvPlayerError.GeoLocatorInvalidResponseError, null, Exception())
    }

}
