/*
 * Declares the contract for mapping one article Components DTO to a domain ArticleComponent.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Components

interface ArticleComponentMapper :
    Mapper<Components, ArticleComponent>
