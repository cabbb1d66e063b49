/*
 * Sends the mobile app's tracking hits by mapping each repository callback onto one
 * AnalyticsWebService call. Site id, visitor mode and consent are read from LoginManager.config on
 * every call, so a config change applies to the next hit. The client id comes from the shared
 * idClient. Every hit sent here carries the fixed s2 value 41.
 */
package fr.telrobex.login.core.tracking

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.register.local.UserLocalRepository

internal class TrackingAppRepositoryImpl(
    private val apiService: AnalyticsWebService,
    transformer: TrackingEventTransformer,
    userRepository: UserLocalRepository,
) : TrackingRepositoryImpl(transformer, userRepository) {

    /**
     * Click hits always send click type "A", and userIsLogged goes to x6 unchanged.
     */
    override suspend fun sendClickEvent(label: String, userIsLogged: Int, publicId: String, originArea: String) {
        apiService.sendMobileEventClick(
            idSite = LoginManager.config.idSite,
            idClient = idClient,
            click = "A",
            p = label,
            s2 = 41,
            authentication = userIsLogged,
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
        // Here f1 and f2 are chosen by hit type: RegisterSuccess drops f1, and
        // shouldSentF2IndicatorValue decides whether f2 is sent. A null value is left out of the
        // URL. For example, a RegisterSuccess hit for which that check returns true sends
        // indicatorValue only as f2, while another hit for which it returns false sends it only as
        // f1.
        apiService.sendMobileScreenEventWithPageIndicator(
            idSite = LoginManager.config.idSite,
            androidId = idClient,
            p = hit.label,
            s2 = 41,
            f1 = if (hit is ATInternetEventPage.RegisterSuccess) null else indicatorValue,
            f2 = if (shouldSentF2IndicatorValue(hit)) indicatorValue else null,
            authentication = hit.authentication,
            identifiedVisitor = publicId,
            originArea = originAreaJson,
            visitorMode = LoginManager.config.visitorMode.label,
            visitorConsent = LoginManager.config.visitorMode.visitorConsent,
        )
    }

    override suspend fun sendScreenOrSuccessEvent(
        label: String,
        userIsLogged: Int,
        publicId: String,
        originArea: String,
        pageIndicators: String,
    ) {
        // An empty pageIndicators selects the overload without f1, so no empty "f1=" parameter is
        // added; any non-empty string is sent as f1.
        if (pageIndicators.isNotEmpty()) {
            apiService.sendMobileScreenEvent(
                idSite = LoginManager.config.idSite,
                androidId = idClient,
                p = label,
                s2 = 41,
                authentication = userIsLogged,
                identifiedVisitor = publicId,
                originArea = originArea,
                pageIndicator = pageIndicators,
                visitorMode = LoginManager.config.visitorMode.label,
                visitorConsent = LoginManager.config.visitorMode.visitorConsent,
            )
        } else {
            apiService.sendMobileScreenEvent(
                idSite = LoginManager.config.idSite,
                androidId = idClient,
                p = label,
                s2 = 41,
                authentication = userIsLogged,
                identifiedVisitor = publicId,
                originArea = originArea,
                visitorMode = LoginManager.config.visitorMode.label,
                visitorConsent = LoginManager.config.visitorMode.visitorConsent,
            )
        }
    }
}
