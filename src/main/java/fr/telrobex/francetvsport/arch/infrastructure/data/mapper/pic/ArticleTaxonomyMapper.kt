/*
 * Declares the contract that turns a possibly null TaxonomiesDto into an ArticleTaxonomie, so an
 * absent taxonomy can be passed directly.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleTaxonomie
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.TaxonomiesDto

interface ArticleTaxonomyMapper : Mapper<TaxonomiesDto?, ArticleTaxonomie>
