/*
 * Copies a quiz DTO's id, question and background as they are and converts each choice with
 * toChoice. Nulls are not defaulted here, so a null choices list stays null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime.QuizDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime.toChoice

class QuizMapperImpl : QuizMapper {
    override fun map(input: QuizDto) =
        Quiz(
            id = input.id,
            question = input.question,
            background = input.background,
            choices = input.choices?.map { it.toChoice() }
        )
}
