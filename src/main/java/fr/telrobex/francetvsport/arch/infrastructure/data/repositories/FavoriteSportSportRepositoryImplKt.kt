/*
 * Converts between the stored ThematicEntity and the domain Sport in both directions, for the
 * favourite-sport repository's reads and writes.
 */
@file:JvmName("FavoriteSportSportRepositoryImplKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ThematicEntity

fun ThematicEntity.mapToSport() : Sport {
    // Only name, yattaQuery, picQuery, deepLink and parent come from the entity. The rest are
    // filled with empty strings, a new LiveStaticsData and an empty list.
    return Sport(
        this.name,
        this.yattaQuery,
        this.picQuery,
        this.deepLink,
        "",
        "",
        "",
        LiveStaticsData(),
        emptyList(),
        this.parent
    )
}

fun Sport.mapToThematicEntity() : ThematicEntity {
    return ThematicEntity(
        this.name,
        this.yattaQuery,
        this.picQuery,
        this.deepLink,
        this.parent
    )
}
