package fr.telrobex.login.core.tracking

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.publicIdFormatted
import fr.telrobex.login.core.data.register.local.UserLocalRepository
import org.json.JSONObject

/**
 * Turns a tracking event into its AT Internet hit and hands it to the platform's sender (app or TV):
 * clicks as clicks, screens and successes with their page indicators, an answer (yes/no) as an
 * indicator value. The signed-in user's public id identifies the visitor.
 */
internal abstract class TrackingRepositoryImpl(
    private val transformer: TrackingEventTransformer,
    private val userLocalRepository: UserLocalRepository,
) : TrackingRepository {

    protected val idClient: String get() = LoginManager.config.idClient

    abstract suspend fun sendClickEvent(label: String, userIsLogged: Int, publicId: String, originArea: String)

    abstract suspend fun sendScreenWithIndicator(hit: ATInternetEvent, indicatorValue: String, publicId: String, originAreaJson: String)

    abstract suspend fun sendScreenOrSuccessEvent(label: String, userIsLogged: Int, publicId: String, originArea: String, pageIndicators: String)

    override suspend fun sendEvent(trackingEvent: TrackingEvent, originArea: String?, pageIndicators: String) {
        val hit = transformer.transform(trackingEvent, LoginManager.config.isMandatoryLogin)
        if (hit is ATInternetClick) sendClickEvent(hit.label, hit.authentication, publicId(), originJson(originArea))
        else sendScreenOrSuccessEvent(hit.label, hit.authentication, publicId(), originJson(originArea), pageIndicators)
    }

    override suspend fun sendEventWithValue(trackingEvent: TrackingEvent, indicator: Boolean, originArea: String) {
        val hit = transformer.transform(trackingEvent, LoginManager.config.isMandatoryLogin)
        sendScreenWithIndicator(hit, if (indicator) YES else NO, publicId(), originJson(originArea))
    }

    /** A register success carries its value as the second indicator (f2), every other hit as the first. */
    protected fun shouldSentF2IndicatorValue(hit: ATInternetEvent) = hit is ATInternetEventPage.RegisterSuccess

    private fun publicId() = userLocalRepository.getUser().publicIdFormatted ?: ""

    private fun originJson(originArea: String?) =
        JSONObject().apply { if (!originArea.isNullOrEmpty()) put("page_provenance", originArea) }.toString()

    private companion object {
        const val YES = "oui"
        const val NO = "non"
    }
}
