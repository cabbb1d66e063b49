/*
 * Holds the trimmed ComingLive preview plus two display flags computed from the untrimmed list.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.account

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive

class GetTwoSubscribedUpcomingLivesUseCaseResponse(
        val comingLives: ArrayList<ComingLive>,
        val showBloc: Boolean,
        val showPlusButton: Boolean
)
