package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickEvent
import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickMetaData

/**
 * Used as an expression with no else branch, so a new CmpTrackingEvent subtype will not compile
 * until it is mapped here. Only ClickCmpSaveChoicesEvent carries metadata: audience and
 * targeted-ad flags become "accepter" or "refuser", while social sharing and personalisation are
 * always "accepter".
 */
internal fun EventBus.Event.CmpTrackingEvent.mapToAtEvent(): CmpClickEvent =
    when (this) {
        EventBus.Event.CmpTrackingEvent.ClickCmpAcceptAllEvent -> CmpClickEvent.ClickCmpAcceptAllEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpAcceptEvent -> CmpClickEvent.ClickCmpAcceptEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpDisagreeAndContinueEvent -> CmpClickEvent.ClickCmpDisagreeAndContinueEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpMoreInfoEvent -> CmpClickEvent.ClickCmpMoreInfoEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpShowMoreInfoEvent -> CmpClickEvent.ClickCmpShowMoreInfoEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpPartnersEvent -> CmpClickEvent.ClickCmpPartnersEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpRefuseAllEvent -> CmpClickEvent.ClickCmpRefuseAllEvent
        EventBus.Event.CmpTrackingEvent.ClickCmpShowNoticeEvent -> CmpClickEvent.ClickCmpShowNoticeEvent
        is EventBus.Event.CmpTrackingEvent.ClickCmpSaveChoicesEvent -> CmpClickEvent.ClickCmpSaveChoicesEvent(
            CmpClickMetaData(
                choixMesureAudience = if (cmpAnalytics.audienceMeasurement) "accepter" else "refuser",
                choixPubliciteCiblee = if (cmpAnalytics.targetedAdvertising) "accepter" else "refuser",
                choixPartageRs = "accepter",
                choixPersonnalisation = "accepter"
            )
        )
    }
