/*
 * Classifies a sport id into a SportType by comparing slugified names against SportTypeRepository.
 * An id matching the event sport name becomes SportEventType if the repository finds that event.
 * Otherwise an id listed among all page sport names becomes SportPageType if it is also among the
 * sports of the moment. Every other case yields SportUnknownType.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportType
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportType.SportEventType
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportType.SportPageType
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportType.SportUnknownType
import fr.telrobex.francetvsport.arch.domain.repositories.sport.SportTypeRepository
import fr.telrobex.francetvsport.arch.domain.tracking.slugify

import javax.inject.Inject

class GetSportTypeUseCase @Inject constructor(
    private val repository: SportTypeRepository
) {
    operator fun invoke(sportId: String): SportType {
        // Both the id and the event sport name are slugified before the comparison.
        return when (sportId.slugify() == repository.getEventSportName().slugify()) {
            true -> {
                repository.getSportEvent(sportId.slugify())?.run {
                    SportEventType(this)
                } ?: SportUnknownType
            }
            else -> {
                // A name listed among all page sports but missing from the sports of the moment
                // still ends as SportUnknownType.
                when (isSportExistInAllPageSport(sportId.slugify())) {
                    true -> {
                        findPageSport(sportId.slugify())?.let { sportPage ->
                            SportPageType(sportPage)
                        } ?: SportUnknownType
                    }
                    else -> SportUnknownType
                }
            }
        }
    }

    private fun findPageSport(sportId: String): Sport? {
        // When several sports slugify to the same name, find returns the first one.
        return repository.getSportsOfTheMoment().find { sport -> sport.name.slugify() == sportId }
    }

    private fun isSportExistInAllPageSport(sportId: String): Boolean {
        return repository.getAllPageSportNames().map { name ->
            name.slugify()
        }.contains(sportId)
    }
}
