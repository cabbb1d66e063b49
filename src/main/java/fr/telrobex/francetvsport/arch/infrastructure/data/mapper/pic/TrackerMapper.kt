/*
 * Declares the contract that turns a possibly null TrackingDto into an ArticleTracking, so callers
 * may pass absent tracking data.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.nondomain.ArticleTracking
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.TrackingDto

interface TrackerMapper : Mapper<TrackingDto?, ArticleTracking>
