/*
 * Declares the contract that turns a remote Topics DTO into a domain Topic.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Topic
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Topics

interface TopicMapper : Mapper<Topics, Topic>
