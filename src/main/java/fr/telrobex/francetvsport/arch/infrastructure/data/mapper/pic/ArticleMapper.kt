/*
 * Declares the contract that turns an ArticleDto into the same domain Article that the detail
 * response mapper produces.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.ArticleDto

interface ArticleMapper : Mapper<ArticleDto, Article>
