/*
 * Supplies a fixed list of four Replay video details that is already wrapped as a successful
 * Result, so code can get video data without any network or storage access. The object holds one
 * value. That list is built the first time the object is accessed, and the same instance is then
 * shared by every reader. Nothing here reads input or changes state, so every caller sees
 * identical data. The entries reuse most of their field values, which matters to anyone who relies
 * on ids, references or titles to tell them apart.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoTag

/**
 * Being a Kotlin object, it has exactly one instance, which the JVM creates when the object is
 * first used. The list is therefore built once per process and needs no constructor arguments or
 * setup calls. The property is declared as Result.Success rather than plain Result, so callers can
 * read its data straight away without handling an Error branch. Because it is a val holding a
 * read-only List, callers cannot reassign it or add or remove entries through this reference.
 */
object StubVideoDetailProvider {

    /**
     * Three entries pass "3355876" as their first argument and differ only in
     * title_without_emission. A search that stops at the first match for that value therefore
     * always yields the entry titled "Édition féminine 2022…". The "3334438" entry still shares
     * idRef, lineup, emission, timestamp and contentDuration 137 with the others. The duration
     * argument holds text such as "Cyclisme", while the number sits in contentDuration. Every
     * geozone is a VideoTag of two empty strings. The second description uses HTML character
     * references such as &egrave;, whereas the others use literal accented letters.
     */
    val list: Result.Success<List<VideoDetail>> = listOf<VideoDetail>(
        Replay(
            "3355876",
            duration = "Cyclisme",
            type = "extrait",
            image = Image(
                "https://www.france.tv/image/carre/265/265/a/9/7/cf1e3822-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg",
                "https://www.france.tv/image/vignette_16x9/800/450/f/7/d/4db85115-97e1b30bfe694bfdbdf64ee85c7f8274ea62d1d38bc7dc9676c643460c4bfd7f.jpg",
                "https://www.france.tv/image/carre/300/300/a/9/7/dec0c564-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg"
            ),
            description = "Elle était décidemment la plus forte. A 39 ans, Annemiek Van Vleuten remporte Liège-Bastogne-Liège pour la deuxième fois. La Néerlandaise de Movistar a fait la différence dans la dernière difficulté avant de résister au retour de ses poursuivantes. Derrière, Grace Brown prend la deuxième place.",
            idRef = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb",
            contentDuration = 137,
            emission = VideoTag(
                "Liège-Bastogne-Liège",
                "france-3_liege-bastogne-liege"
            ),
            timestamp = 1650796365,
            type_reco = "sports",
            tags = listOf(
                VideoTag(
                    "Cyclisme",
                    "sport_cyclisme"
                )
            ),
            geozone = VideoTag(
                "",
                ""
            ),
            title_without_emission = "Édition féminine 2022 : la victoire pour Annemiek Van Vleuten !",
            isLive = false,
            timestamp_available_video = true,
            lineup = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb"
        ),
        Replay(
            "3334438",
            duration = "Paris-Roubaix : un dimanche en enfer",
            type = "extrait",
            image = Image(
                "https://www.france.tv/image/carre/265/265/a/9/7/cf1e3822-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg",
                "https://www.france.tv/image/vignette_16x9/800/450/b/d/4/49c3958d-a667c53397574b1d91c3af9001dfd089b8195e0177a64b1a969a2dc150aae4db.jpg",
                "https://www.france.tv/image/carre/300/300/a/9/7/dec0c564-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg"
            ),
            description = "Revivez cette 119&egrave;me &eacute;dition de Paris-Roubaix , remport&eacute;e par le N&eacute;erlandais Dylan Van Baarle. Apr&egrave;s plus de 250 Km de course et 50 abandons, c\'est le N&eacute;erlandais qui a r&eacute;ussi le mieux &agrave; appr&eacute;hender les pav&eacute;s de l\'Enfer du Nord.",
            idRef = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb",
            contentDuration = 137,
            emission = VideoTag(
                "Liège-Bastogne-Liège",
                "france-3_liege-bastogne-liege"
            ),
            timestamp = 1650796365,
            type_reco = "sports",
            tags = listOf(
                VideoTag(
                    "Stade 2",
                    "france-3_stade-2"
                )
            ),
            geozone = VideoTag(
                "",
                ""
            ),
            title_without_emission = "Paris-Roubaix : un dimanche en enfer",
            isLive = false,
            timestamp_available_video = true,
            lineup = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb"
        ),
        Replay(
            "3355876",
            duration = "Cyclisme",
            type = "extrait",
            image = Image(
                "https://www.france.tv/image/carre/265/265/a/9/7/cf1e3822-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg",
                "https://www.france.tv/image/vignette_16x9/800/450/f/7/d/4db85115-97e1b30bfe694bfdbdf64ee85c7f8274ea62d1d38bc7dc9676c643460c4bfd7f.jpg",
                "https://www.france.tv/image/carre/300/300/a/9/7/dec0c564-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg"
            ),
            description = "Elle était décidemment la plus forte. A 39 ans, Annemiek Van Vleuten remporte Liège-Bastogne-Liège pour la deuxième fois. La Néerlandaise de Movistar a fait la différence dans la dernière difficulté avant de résister au retour de ses poursuivantes. Derrière, Grace Brown prend la deuxième place.",
            idRef = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb",
            contentDuration = 137,
            emission = VideoTag(
                "Liège-Bastogne-Liège",
                "france-3_liege-bastogne-liege"
            ),
            timestamp = 1650796365,
            type_reco = "sports",
            tags = listOf(
                VideoTag(
                    "Cyclisme",
                    "sport_cyclisme"
                )
            ),
            geozone = VideoTag(
                "",
                ""
            ),
            title_without_emission = "Une autre édition  !",
            isLive = false,
            timestamp_available_video = true,
            lineup = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb"
        ),
        Replay(
            "3355876",
            duration = "Cyclisme",
            type = "extrait",
            image = Image(
                "https://www.france.tv/image/carre/265/265/a/9/7/cf1e3822-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg",
                "https://www.france.tv/image/vignette_16x9/800/450/f/7/d/4db85115-97e1b30bfe694bfdbdf64ee85c7f8274ea62d1d38bc7dc9676c643460c4bfd7f.jpg",
                "https://www.france.tv/image/carre/300/300/a/9/7/dec0c564-97e1b30bfe694bfdbdf64ee85c7f82746c55e36908fbe2ea959f261f834bb79a.jpg"
            ),
            description = "Elle était décidemment la plus forte. A 39 ans, Annemiek Van Vleuten remporte Liège-Bastogne-Liège pour la deuxième fois. La Néerlandaise de Movistar a fait la différence dans la dernière difficulté avant de résister au retour de ses poursuivantes. Derrière, Grace Brown prend la deuxième place.",
            idRef = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb",
            contentDuration = 137,
            emission = VideoTag(
                "Liège-Bastogne-Liège",
                "france-3_liege-bastogne-liege"
            ),
            timestamp = 1650796365,
            type_reco = "sports",
            tags = listOf(
                VideoTag(
                    "Cyclisme",
                    "sport_cyclisme"
                )
            ),
            geozone = VideoTag(
                "",
                ""
            ),
            title_without_emission = "Tournoi Cyclisme!",
            isLive = false,
            timestamp_available_video = true,
            lineup = "c25f1b1e-c3bb-11ec-b683-a9290864e4cb"
        )
    ).toResultSuccess()
}
