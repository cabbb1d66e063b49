/*
 * Maps a Topics DTO to a Topic as id, label and urlComplete in that order, defaulting nulls to 0
 * or "".
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Topic
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Topics

class TopicMapperImpl : TopicMapper {
    override fun map(input: Topics): Topic {
        return Topic(
            input.id ?: 0,
            input.label ?: "",
            input.urlComplete ?: ""
        )
    }
}
