/*
 * Declares the contract that turns a possibly null MediaImageDto into an ArticleMedia, so callers
 * may pass missing media directly.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleMedia
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.MediaImageDto

interface ArticleMediaMapper : Mapper<MediaImageDto?, ArticleMedia>
