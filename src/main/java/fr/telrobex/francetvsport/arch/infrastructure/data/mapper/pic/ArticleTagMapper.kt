/*
 * Declares the contract that turns a remote Tag DTO into a domain ArticleTag.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Tag

interface ArticleTagMapper : Mapper<Tag, ArticleTag>
