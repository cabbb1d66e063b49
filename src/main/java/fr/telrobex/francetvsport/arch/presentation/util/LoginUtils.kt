/*
 * Configures the login SDK at startup. It picks the device type from a resource flag and the
 * environment from the API config, then uses that pair to choose a site ID. It installs a
 * LoginConfig with an empty client id, sets the visitor mode from the consent status, and
 * initializes the manager. Once the analytics tracker returns a user id, it replaces the config
 * with one that carries that id.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context
import com.atinternet.tracker.ATInternet
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.domain.tracking.DeviceType
import fr.telrobex.login.core.Environment
import fr.telrobex.login.core.LoginConfig
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.VisitorMode
import javax.inject.Inject
import timber.log.Timber

class LoginUtils @Inject constructor(private val apiConfigFactory: ApiConfigFactory) {

    fun initialize(context: Context) {
        val deviceType = if (context.resources.getBoolean(R.bool.is_tablette)) DeviceType.TABLET else DeviceType.SMARTPHONE
        // init LoginSDK
        val environment = if(apiConfigFactory.getApiConfig().isProdEnvironment.get()) Environment.PROD else Environment.PREPROD
        val siteId = getSiteId(deviceType, environment)
        LoginManager.config = (
            LoginConfig(
                idSite = siteId,
                idClient = "",
                isMandatoryLogin = false,
                environment = environment,
                product = Product.FRANCE_TV_SPORT
            )
        )
        // Expects the application context, because it is cast to BaseSportApplication to get the
        // consent configuration; any other Context throws ClassCastException.
        val injectCmpConfiguration: CmpConfiguration =
            DependencyInjector.injectCmpConfiguration(context as BaseSportApplication)
        // Throws if the consent status has no value yet; for example, OPT_OUT maps to
        // VisitorMode.OPT_OUT.
        LoginManager.config.visitorMode = mapToVisitorMode(injectCmpConfiguration.atSdkCmpStatus.value!!)

        // Both delegates only log: failed authentications with their tracking name and extra data,
        // and tracking events by name.
        LoginManager.initWith({ trackingName, moreData ->
            Timber.tag("LoginManager")
                .d("LoginManager: FAILED AUTHENTICATION $trackingName moreData $moreData")
        }, { tracking -> Timber.tag("LoginManager").d("tracker delegate : name $tracking ") })
        ATInternet.getInstance().defaultTracker.getUserId { advertisingId ->
            val refUser = advertisingId ?: ""
            Timber.tag("advertisingId").d("advertisingId: $advertisingId ")
            val siteId = getSiteId(deviceType, environment)
            // Saved before the swap because the new LoginConfig is built without the consent-based
            // visitor mode, which is set again right after.
            val visitorMode = LoginManager.config.visitorMode
            LoginManager.config = (
                LoginConfig(
                    idSite = siteId,
                    idClient = refUser,
                    isMandatoryLogin = false,
                    environment = environment,
                    product = Product.FRANCE_TV_SPORT
                )
            )
            LoginManager.config.visitorMode = visitorMode
        }
    }

    private fun mapToVisitorMode(oCmpStatus: CmpStatus) =
        when (oCmpStatus) {
            CmpStatus.OPT_IN -> VisitorMode.OPT_IN
            CmpStatus.OPT_OUT -> VisitorMode.OPT_OUT
            CmpStatus.EXEMPTED -> VisitorMode.EXEMPT
        }

    /**
     * Each device type and environment pair maps to its own site ID; for example, a tablet in
     * preproduction gets the last of the four.
     */
    private fun getSiteId(
        deviceType: DeviceType,
        environment: Environment
    ) = when (deviceType to environment) {
        DeviceType.SMARTPHONE to Environment.PROD -> "606387"
        DeviceType.SMARTPHONE to Environment.PREPROD -> "606388"
        DeviceType.TABLET to Environment.PROD -> "606389"
        DeviceType.TABLET to Environment.PREPROD -> "606390"
        else -> error("should not happen")
    }

}
