/*
 * Holds the converted coming lives and whether their block should show. Both fields are mutable.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive

class GetUpcomingLivesUpcomingLivesListUseCaseResponse(
    var comingLives: ArrayList<ComingLive>,
    var showBloc: Boolean
)
