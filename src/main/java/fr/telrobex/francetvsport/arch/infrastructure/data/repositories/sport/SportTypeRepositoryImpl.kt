/*
 * Answers SportTypeRepository queries from fields already held on the injected
 * FirebaseRemoteConfigSync, so nothing here fetches or waits and results reflect that object's
 * state at call time. Lists come from allPageSport and allSportEvent, and missing names fall back
 * to empty strings.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sport

import fr.telrobex.francetvsport.arch.domain.entities.EventZoom
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.SportEvent
import fr.telrobex.francetvsport.arch.domain.repositories.sport.SportTypeRepository
import fr.telrobex.francetvsport.arch.domain.tracking.slugify
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.DataEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigSync

import javax.inject.Inject

class SportTypeRepositoryImpl @Inject constructor(
    private val dataSource: FirebaseRemoteConfigSync,
) : SportTypeRepository {

    override fun getEventSportName(): String {
        return dataSource.eventTabBarConfigDto.sportId ?: ""
    }

    override fun getAllPageSportNames(): List<String> {
        return dataSource.allPageSport.map { it.name ?: "" }
    }

    override fun getSportsOfTheMoment(): List<Sport> {
        val response = mutableListOf<Sport>()
        // Each call builds its own mapper pair, and the result keeps allPageSport's order.
        val mapper = SportMapperImpl(DataEventMapperImpl())
        dataSource.allPageSport.forEach {
            response.add(mapper.map(it))
        }

        return response
    }

    override fun getSportEvent(sportId: String): SportEvent? {
        // Needs an exact match of the slugified name; among duplicates the first in list order
        // wins, and no match gives null.
        return dataSource.allSportEvent.firstOrNull { it.name.slugify() == sportId }
    }

    override fun getEventZoom(): EventZoom? {
        return dataSource.eventZoom
    }
}
