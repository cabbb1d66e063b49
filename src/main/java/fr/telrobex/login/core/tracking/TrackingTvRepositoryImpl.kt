/*
 * Sends tracking hits to the TV endpoints of AnalyticsWebService by overriding three send hooks of
 * TrackingRepositoryImpl. The transformer and the user repository are only passed on to the
 * superclass. Each call reads the site id and the visitor mode and consent from
 * LoginManager.config at send time, and uses the inherited idClient.
 */
package fr.telrobex.login.core.tracking

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.register.local.UserLocalRepository

internal class TrackingTvRepositoryImpl(
    private val apiService : AnalyticsWebService,
    transformer: TrackingEventTransformer,
    userLocalRepository: UserLocalRepository
): TrackingRepositoryImpl(transformer, userLocalRepository) {

    /**
     * The click is sent to sendTVEventClick with the label as p and the public id as the
     * identified visitor.
     */
    override suspend fun sendClickEvent(label: String, userIsLogged: Int, publicId: String, originArea: String) {
        apiService.sendTVEventClick(
            idSite = LoginManager.config.idSite,
            idClient = idClient,
            click = "A", // always send A as parameter (no need to use userIsLogged parameter)
            p = label,
            identifiedVisitor = publicId,
            originArea = originArea,
            visitorMode = LoginManager.config.visitorMode.label,
            visitorConsent = LoginManager.config.visitorMode.visitorConsent,
        )
    }


    /**
     * userIsLogged and pageIndicators are accepted but not forwarded to sendTVScreenEvent.
     */
    override suspend fun sendScreenOrSuccessEvent(label: String, userIsLogged: Int, publicId: String, originArea: String, pageIndicators: String) {

        // Here the inherited idClient is passed under the parameter name androidId, unlike the
        // click call, which uses idClient.
        apiService.sendTVScreenEvent(
            idSite = LoginManager.config.idSite,
            androidId = idClient,
            p = label,
            identifiedVisitor = publicId,
            originArea = originArea,
            visitorMode = LoginManager.config.visitorMode.label,
            visitorConsent = LoginManager.config.visitorMode.visitorConsent,
        )
    }

    override suspend fun sendScreenWithIndicator(
        hit: ATInternetEvent,
        indicatorValue: String,
        publicId: String,
        originAreaJson: String
    ) {
        // The page label is read from hit.label, and indicatorValue is sent as f1 alongside it.
        apiService.sendTVScreenEventWithPageIndicator(
            idSite = LoginManager.config.idSite,
            androidId = idClient,
            p = hit.label,
            f1 = indicatorValue,
            identifiedVisitor = publicId,
            originArea = originAreaJson,
            visitorMode = LoginManager.config.visitorMode.label,
            visitorConsent = LoginManager.config.visitorMode.visitorConsent,
        )
    }
}
