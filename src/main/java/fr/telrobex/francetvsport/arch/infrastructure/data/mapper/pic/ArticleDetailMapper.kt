/*
 * Declares the mapping contract from a full pic article response, PicGetArticleResponse, to the
 * domain Article entity.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetArticleResponse

interface ArticleDetailMapper :
    Mapper<PicGetArticleResponse, Article>
