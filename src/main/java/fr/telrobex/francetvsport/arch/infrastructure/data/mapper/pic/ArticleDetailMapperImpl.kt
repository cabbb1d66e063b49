/*
 * Builds a domain Article from a full article response. Each nullable field falls back to an empty
 * string, 0, false or an empty list. Components, tags, topics, authors and both media are handed
 * to the injected element mappers, and the results are passed positionally to the Article
 * constructor.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetArticleResponse

class ArticleDetailMapperImpl(
    private val authorMapper: AuthorMapper,
    private val programMapper: ProgramMapper,
    private val articleTagMapper: ArticleTagMapper,
    private val topicMapper: TopicMapper,
    private val articleMediaMapper: ArticleMediaMapper,
    private val articleContextMapper: ArticleContextMapper,
    private val articleTaxonomyMapper: ArticleTaxonomyMapper,
    private val articleMapper: ArticleMapper,
    private val articleComponentMapper: ArticleComponentMapper,
    private val articleTrackingMapper: TrackerMapper
) : ArticleDetailMapper {

    /**
     * Arguments are positional, so their order must match the Article constructor; adjacent String
     * slots would swap silently if reordered. A null text or null components both give an empty
     * component list, and programs are passed through as given.
     */
    override fun map(input: PicGetArticleResponse): Article {
        return Article(
            input.atId.orEmpty(),
            input.atType.orEmpty(),
            (input.text?.components ?: listOf()).map { articleComponentMapper.map(it) },
            input.id ?: 0,
            input.title.orEmpty(),
            input.overTitle.orEmpty(),
            input.description.orEmpty(),
            input.urlPage.orEmpty(),
            input.path.orEmpty(),
            input.firstPublicationDate.orEmpty(),
            input.lastPublicationDate.orEmpty(),
            input.breakingNews ?: false,
            (input.tags ?: listOf()).map { articleTagMapper.map(it) },
            (input.topics ?: listOf()).map { topicMapper.map(it) },
            input.programs.orEmpty(),
            (input.authors ?: listOf()).map { authorMapper.map(it) },
            articleMediaMapper.map(input.callMedia),
            articleMediaMapper.map(input.mainMedia),
            hasVideo(input)
        )
    }

    /**
     * Reads atType. A null value gives false, and matching ignores case, so "VIDEO" or "video"
     * give true.
     */
    private fun hasVideo(input: PicGetArticleResponse): Boolean {
        return input.atType.equals("Video", ignoreCase = true)
    }
}
