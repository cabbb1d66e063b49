/*
 * Converts an ArticleDto into a domain Article, using the same null fallbacks as the detail
 * mapper. It does not read the type, components, overtitle or breaking-news slots; it fills them
 * with constants. Tags, topics, authors and both media go through the injected element mappers.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.ArticleDto

class ArticleMapperImpl(
    private val authorMapper: AuthorMapper,
    private val programMapper: ProgramMapper,
    private val articleTagMapper: ArticleTagMapper,
    private val topicMapper: TopicMapper,
    private val articleMediaMapper: ArticleMediaMapper,
    private val articleContextMapper: ArticleContextMapper,
    private val articleTrackingMapper: TrackerMapper
) : ArticleMapper {

    /**
     * Arguments are positional and must keep the Article constructor's order. Null program entries
     * are dropped, so ["a", null] becomes ["a"].
     */
    override fun map(input: ArticleDto): Article {
        return Article(
            input.atId.orEmpty(),
            "",
            listOf(),
            input.id ?: 0,
            input.title.orEmpty(),
            "",
            input.description.orEmpty(),
            input.urlPage.orEmpty(),
            input.path.orEmpty(),
            input.firstPublicationDate.orEmpty(),
            input.lastPublicationDate.orEmpty(),
            false,
            (input.tags ?: listOf()).map { articleTagMapper.map(it) },
            (input.topics ?: listOf()).map { topicMapper.map(it) },
            input.programs.orEmpty().filterNotNull(),
            (input.authors ?: listOf()).map { authorMapper.map(it) },
            articleMediaMapper.map(input.callMedia),
            articleMediaMapper.map(input.mainMedia),
            hasVideo(input)
        )
    }

    /**
     * Reads type, not atType. A DTO with type "video" gives true even though the Article's type
     * slot is "", and a null type gives false.
     */
    private fun hasVideo(input: ArticleDto): Boolean {
        return input.type.equals("Video", ignoreCase = true)
    }
}
