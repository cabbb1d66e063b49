package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime.QuizDto

/**
 * Names the conversion from a realtime quiz DTO to a Quiz entity.
 */
interface QuizMapper : Mapper<QuizDto, Quiz>
