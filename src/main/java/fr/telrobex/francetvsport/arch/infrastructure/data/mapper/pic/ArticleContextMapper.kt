/*
 * Declares the mapping contract from a possibly null pic ContextDto to ArticleContext, so
 * implementations must accept a missing context.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleContext
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ContextDto

interface ArticleContextMapper :
    Mapper<ContextDto?, ArticleContext>
