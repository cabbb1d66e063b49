/*
 * Maps domain sport entities to the UI models used by the home screens, and maps SportUiModel back
 * to Sport, by passing each property positionally to the target constructor. Sport round-trips
 * through SportUiModel, while SportEvent is only converted one way. Because the arguments are
 * positional, their order must follow each constructor's parameter order; swapping two fields of
 * the same type would still compile.
 */
package fr.telrobex.francetvsport.arch.presentation.home.models

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent

/**
 * Passes the event-only fields such as rankingWidget, provider and the results background URLs,
 * and passes no description.
 */
fun SportEvent.toSportEventUiModel() = SportUiModelType.SportEventUiModel(
        name,
        yattaQuery,
        picQuery,
        deepLink,
        urlLogo,
        urlBackground,
        liveStatics,
        sportEventDataList,
        parent,
        isActiveEpg,
        isTopSport,
        icon,
        shouldShowEpgSliderFlow,
        shouldRedirectToEventTab,
        isFilter,
        rankingWidget,
        provider,
        isOlympicEvent,
        showPrediction,
        sportsListsRemoteKey,
        dataEventTitle,
        urlLiveBloc,
        resultsBackgroundImageURL,
        resultsBackgroundMaxImageURL
)

fun Sport.toSportUiModel() = SportUiModelType.SportUiModel(
        name,
        yattaQuery,
        picQuery,
        deepLink,
        urlLogo,
        urlBackground,
        description,
        liveStatics,
        sportEventDataList,
        parent,
        isActiveEpg,
        isTopSport,
        icon,
        shouldShowEpgSliderFlow,
        shouldRedirectToEventTab,
        isFilter,
)

/**
 * Takes the same sixteen fields, in the same order, that toSportUiModel reads from Sport.
 */
fun SportUiModelType.SportUiModel.toSportModel() = Sport(
        name,
        yattaQuery,
        picQuery,
        deepLink,
        urlLogo,
        urlBackground,
        description,
        liveStatics,
        sportEventDataList,
        parent,
        isActiveEpg,
        isTopSport,
        icon,
        shouldShowEpgSliderFlow,
        shouldRedirectToEventTab,
        isFilter,
)
