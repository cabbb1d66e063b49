/*
 * Carries the saved upcoming lives, converted into ComingLive items, back to callers.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.account

import fr.telrobex.francetvsport.arch.domain.entities.videos.ComingLive

class GetALLSavedUpcomingLivesUseCaseResponse(
        val comingLives: ArrayList<ComingLive>
)
