/*
 * Supplies a fixed, in-memory list of three sample `Article` objects, already wrapped in a success
 * `Result`. Code that expects a `Result<List<Article>>` can be given data without any network or
 * database call. Each article is built field by field, with inline tag, topic, author-meta and
 * media objects. In every entry the old-video media is an all-empty placeholder with id 0 and
 * empty strings. Several text fields repeat from one entry to the next, so the entries differ
 * mainly in id, node type, title, tags, topics and 16:9 image.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag
import fr.telrobex.francetvsport.arch.domain.entities.articles.Author
import fr.telrobex.francetvsport.arch.domain.entities.articles.Topic

/**
 * As a Kotlin `object`, it is a single instance created on first access. Its list is therefore
 * built once and shared by every caller.
 */
object StubArticleProvider {

    /**
     * Because this is a `val`, each read returns the same `Result.Success` instance, holding a
     * read-only list from `listOf`. The entries come in this order: "Rugby", "Tennis", "Foot". In
     * each entry `siVideoId` is the numeric form of `atId`, for example "5111491" and 5111491.
     * `authors`, `authorsAvatarUrls` and `lastAuthorAvatarUrl` are empty, and both `atIsLive` and
     * `entityRedirection` are false. The entries carry two, three and one tags respectively. The
     * first has no topics, while the other two each end with the general "Sports" topic (id 1).
     * All three share the same picto media id 4740814 and the same 2x1 image, and only the 16:9
     * image differs.
     */
    val list: Result.Success<List<Article>> = listOf(
        Article(
            atId = "5111491",
            lastAuthorAvatarUrl = "",
            authorsAvatarUrls = listOf(),
            siVideoId = 5111491,
            nodeType = "Rugby",
            csTitle = "Tournoi des six nations : France-Angleterre, les clés d'une finale pour le Grand Chelem",
            siKeyword = "<p>Trois des consultants France Télévisions analysent le début de la saison sur terre battue, à l'aube du Masters et du WTA 1000 et à moins d'un mois du début du Grand chelem de la Porte-d'Auteuil.</p>",
            csSlug = "tennis-favoris-outsiders-l-etat-de-forme-du-circuit-vu-par-justine-henin-patrick-mouratoglou-et-michael-llodra-a-trois-semaines-de-roland-garros",
            rdsPath = "sports/tennis/wta-1000",
            atPublishedAt = "2022-0",
            csPublishedAt = "2022-04-29T11:34:20+02:00",
            atIsLive = false,
            tags = listOf(
                ArticleTag(
                    id = 5611,
                    label = "XV DE de France",
                    slug = "sports/rugby/xv-de-france"
                ),
                ArticleTag(
                    id = 7859,
                    label = "Tournoi des six nations 2022",
                    slug = "sports/rugby/six-nations"
                )
            ),
            topics = listOf(),
            authors = listOf(),
            authorsMetas = listOf(
                Author(
                    id = 8041,
                    displayName = "Camille Durand",
                    slug = "redaction/camille-durand",
                    twitter = "camille-durand"
                ),
                Author(
                    id = 8019,
                    displayName = "franceinfo: sport",
                    slug = "redaction/franceinfo-sport",
                    twitter = "franceinfo-sport"
                ),
            ),
            articlePicto = ArticleMedia(
                nodeType = "Cms-MediaImage",
                id = 4740814,
                url = "",
                caption = "",
                credits = "AFP",
                imgSrc2x1 = "https://media.example/images/zs2kW2wodkv33XK5NTzXbDUfrpQ/216x0:1816x1600/800x800/2022/04/29/phppGenJy.png",
                imgSrc16x9 = "https://media.example/images/iyeTmPRaCFkmZH0qR_spf2yurlQ/0x234:4500x2766/800x450/2022/04/28/phpyu6ITA.jpg",
            ),
            articleOldVideo = ArticleMedia(
                nodeType = "",
                id = 0,
                url = "",
                caption = "",
                credits = "",
                imgSrc2x1 = "",
                imgSrc16x9 = "",
            ),
            entityRedirection = false
        ),
        Article(
            atId = "5107294",
            lastAuthorAvatarUrl = "",
            authorsAvatarUrls = listOf(),
            siVideoId = 5107294,
            nodeType = "Tennis",
            csTitle = "favoris outsiders état de forme du circuit vu par Justine Henin, Patrick Mouratoglou et Michaël Llodra à trois semaines de Roland-Garros",
            siKeyword = "<p>Trois des consultants France Télévisions analysent le début de la saison sur terre battue, à l'aube du Masters et du WTA 1000 et à moins d'un mois du début du Grand chelem de la Porte-d'Auteuil.</p>",
            csSlug = "tennis-favoris-outsiders-l-etat-de-forme-du-circuit-vu-par-justine-henin-patrick-mouratoglou-et-michael-llodra-a-trois-semaines-de-roland-garros",
            rdsPath = "sports/tennis/wta-1000",
            atPublishedAt = "2022-0",
            csPublishedAt = "2022-04-29T11:34:20+02:00",
            atIsLive = false,
            tags = listOf(
                ArticleTag(
                    id = 7439,
                    label = "Roland-Garros 2022",
                    slug = "roland-garros"
                ),
                ArticleTag(
                    id = 7931,
                    label = "Masters 1000",
                    slug = "sports/tennis/masters-1000"
                ),
                ArticleTag(
                    id = 8583,
                    label = "WTA 1000",
                    slug = "sports/tennis/wta-1000"
                )
            ),
            topics = listOf(
                Topic(
                    id = 1264,
                    label = "Tennis",
                    slug = "sports/tennis"
                ),
                Topic(
                    id = 1,
                    label = "Sports",
                    slug = "sports"
                ),
            ),
            authors = listOf(),
            authorsMetas = listOf(
                Author(
                    id = 8041,
                    displayName = "Camille Durand",
                    slug = "redaction/camille-durand",
                    twitter = "camille-durand"
                ),
                Author(
                    id = 8019,
                    displayName = "franceinfo: sport",
                    slug = "redaction/franceinfo-sport",
                    twitter = "franceinfo-sport"
                ),
            ),
            articlePicto = ArticleMedia(
                nodeType = "Cms-MediaImage",
                id = 4740814,
                url = "",
                caption = "",
                credits = "AFP",
                imgSrc2x1 = "https://media.example/images/zs2kW2wodkv33XK5NTzXbDUfrpQ/216x0:1816x1600/800x800/2022/04/29/phppGenJy.png",
                imgSrc16x9 = "https://media.example/images/XX62ASCWqpCxJt3EElR-YqWDhz4/0x0:2000x1124/800x450/2022/04/29/phppGenJy.png",
            ),
            articleOldVideo = ArticleMedia(
                nodeType = "",
                id = 0,
                url = "",
                caption = "",
                credits = "",
                imgSrc2x1 = "",
                imgSrc16x9 = "",
            ),
            entityRedirection = false
        ),
        Article(
            atId = "5107636",
            lastAuthorAvatarUrl = "",
            authorsAvatarUrls = listOf(),
            siVideoId = 5107636,
            nodeType = "Foot",
            csTitle = "Football : Mino Raiola, l'agent star de Paul Pogba et Zlatan Ibrahimovic, est décédé à 54 ans",
            siKeyword = "<p>L'Italien s'occupait notamment des carrières d'Erling Haaland, Paul Pogba, Zlatan Ibrahimovic ou encore Marco Verratti.&nbsp;</p>",
            csSlug = "tennis-favoris-outsiders-l-etat-de-forme-du-circuit-vu-par-justine-henin-patrick-mouratoglou-et-michael-llodra-a-trois-semaines-de-roland-garros",
            rdsPath = "sports/tennis/wta-1000",
            atPublishedAt = "2022-0",
            csPublishedAt = "2022-04-29T11:34:20+02:00",
            atIsLive = false,
            tags = listOf(
                ArticleTag(
                    id = 4, label = "Foot", slug = "sports/foot"
                )
            ),
            topics = listOf(
                Topic(id = 4, label = "Foot", slug = "sports/foot"), Topic(
                    id = 1, label = "Sports", slug = "sports"
                )
            ),
            authors = listOf(),
            authorsMetas = listOf(
                Author(
                    id = 8041,
                    displayName = "Camille Durand",
                    slug = "redaction/camille-durand",
                    twitter = "camille-durand"
                ), Author(
                    id = 8019,
                    displayName = "franceinfo: sport",
                    slug = "redaction/franceinfo-sport",
                    twitter = "franceinfo-sport"
                )
            ),
            articlePicto = ArticleMedia(
                nodeType = "Cms-MediaImage",
                id = 4740814,
                url = "",
                caption = "",
                credits = "AFP",
                imgSrc2x1 = "https://media.example/images/zs2kW2wodkv33XK5NTzXbDUfrpQ/216x0:1816x1600/800x800/2022/04/29/phppGenJy.png",
                imgSrc16x9 = "https://media.example/images/ZLIik6NpHo4azTmrKZBifKCFv-k/0x460:5613x3614/800x450/2022/04/28/phpr9vbD7.jpg",
            ),
            articleOldVideo = ArticleMedia(
                nodeType = "",
                id = 0,
                url = "",
                caption = "",
                credits = "",
                imgSrc2x1 = "",
                imgSrc16x9 = "",
            ),
            entityRedirection = false
        ),
    ).toResultSuccess()
}
