/*
 * Holds seven home-screen blocs in a fixed order, rejects any repeated bloc on construction, and
 * lets callers walk the blocs in that order or test which one sits last.
 */
package fr.telrobex.francetvsport.arch.domain.entities.home

import java.util.Collections

data class HomeScreen(
    private val bloc0: HomeScreenBloc,
    private val bloc1: HomeScreenBloc,
    private val bloc2: HomeScreenBloc,
    private val bloc3: HomeScreenBloc,
    private val bloc4: HomeScreenBloc,
    private val bloc5: HomeScreenBloc,
    private val bloc6: HomeScreenBloc
) {
    private val blocs = listOf(bloc0, bloc1, bloc2, bloc3, bloc4, bloc5, bloc6)

    /**
     * Throws on the first bloc that is counted twice, e.g. LIVE given as both bloc1 and bloc4.
     */
    init {
        blocs.forEach { bloc ->
            if (Collections.frequency(blocs, bloc) > 1) throw DuplicateBlocException(bloc)
        }
    }

    fun forEachIndexed(action: (index: Int, element: HomeScreenBloc) -> Unit) =
        blocs.forEachIndexed(action)

    fun forEachBloc(action: (HomeScreenBloc) -> Unit) = blocs.forEach(action)

    fun isLastBloc(bloc: HomeScreenBloc) = blocs[6] == bloc

}
