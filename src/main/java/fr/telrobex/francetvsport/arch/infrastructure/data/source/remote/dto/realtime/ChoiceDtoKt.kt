/*
 * Maps a parsed choice onto the domain Choice entity, passing each field across by name.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime

import fr.telrobex.francetvsport.arch.domain.entities.Choice

fun ChoiceDto.toChoice() = Choice(
    id = id,
    choice = choice,
    count = count,
    picto = picto
)
