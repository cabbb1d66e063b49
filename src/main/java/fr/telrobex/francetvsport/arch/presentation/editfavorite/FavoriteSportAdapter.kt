/*
 * Shows a checklist of sports in a RecyclerView with three row kinds: section headers, checkable
 * sport rows and a text row that binds nothing. The adapter picks a view type for each item, the
 * holder's factory inflates the matching binding, and bind casts that binding back by item kind.
 * Ticking a checkbox writes the new state into every Body with that title in the shared list,
 * redraws those rows, then reports the sport to the caller. getSections must run before the other
 * section lookups, since it fills the lists they read.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import fr.telrobex.francetvsport.arch.databinding.ItemAlphabetRowHeaderBinding
import fr.telrobex.francetvsport.arch.databinding.ItemEditFavoritesHeaderBinding
import fr.telrobex.francetvsport.arch.databinding.ItemSportCheckListBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.SectionIndexerAdapter
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class FavoriteSportAdapter(
    private val favoriteThematicUiModelList: List<FavoriteThematicUiModel>,
    private val onClickAction: (sport: Sport, pos: Int, isFavoriteThematic: Boolean) -> Unit
) : SectionIndexerAdapter<FavoriteSportAdapter.FavoriteSportViewHolder>() {

    /**
     * Header titles in list order, rebuilt by getSections; sectionPositions holds the adapter
     * position for the title at the same index.
     */
    private val sections = mutableListOf<String>()
    private val sectionPositions = mutableListOf<Int>()

    /**
     * Given to every holder so a click can redraw any row by index, including rows other than the
     * one clicked.
     */
    private val onUpdateAction = { pos: Int -> notifyItemChanged(pos) }

    override fun getItemViewType(position: Int): Int =
        when (favoriteThematicUiModelList[position]) {
            is FavoriteThematicUiModel.Header -> HEADER_VIEW_TYPE
            is FavoriteThematicUiModel.Body -> BODY_VIEW_TYPE
            is FavoriteThematicUiModel.Text -> TEXT_VIEW_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteSportViewHolder =
        FavoriteSportViewHolder.from(viewType, parent, onClickAction, onUpdateAction)

    override fun onBindViewHolder(holder: FavoriteSportViewHolder, position: Int) =
        holder.bind(favoriteThematicUiModelList, position)

    override fun getItemCount(): Int = favoriteThematicUiModelList.size

    override fun getSections(): Array<Any> {
        sections.clear()
        sectionPositions.clear()
        var i = 0
        // Every row is counted, Text rows included, so each stored position is the adapter
        // position of its header.
        favoriteThematicUiModelList.forEach { item ->
            val title = item.title
            // Only Header rows open a section, and a repeated title keeps its first position, so
            // two headers titled A at 0 and 5 give one section at 0.
            if (!sections.contains(title) && item is FavoriteThematicUiModel.Header) {
                sections.add(title)
                sectionPositions.add(i)
            }
            i++
        }
        return sections.toTypedArray<Any>()
    }

    /**
     * Reads the list filled by getSections, so it throws if getSections has not run or the index
     * is out of range.
     */
    override fun getPositionForSection(sectionIndex: Int): Int =
        sectionPositions[sectionIndex]

    /**
     * Compares the row's uppercased first letter with the section titles, so with sections [Top
     * Sports, A, B] a row titled basket gives B at index 2; a letter with no section, or an empty
     * title, gives -1.
     */
    override fun getSectionForPosition(position: Int): Int {
        val s = getUpperCaseFirstLetter(favoriteThematicUiModelList[position].title)
        return sections.indexOf(s)
    }

    class FavoriteSportViewHolder(
        val binding: ViewBinding,
        private val onClickAction: (sport: Sport, pos: Int, isFavoriteThematic: Boolean) -> Unit,
        private val onUpdateAction: (pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Each view type here must match the cast that bind makes for the same item kind; an
             * unknown type throws.
             */
            fun from(
                viewType: Int,
                parent: ViewGroup,
                onClickAction: (sport: Sport, pos: Int, isFavoriteThematic: Boolean) -> Unit,
                onUpdateAction: (pos: Int) -> Unit
            ): FavoriteSportViewHolder =
                when (viewType) {
                    HEADER_VIEW_TYPE -> ItemAlphabetRowHeaderBinding
                        .inflate(parent.getLayoutInflater(), parent, false)
                    BODY_VIEW_TYPE -> ItemSportCheckListBinding
                        .inflate(parent.getLayoutInflater(), parent, false)
                    TEXT_VIEW_TYPE -> ItemEditFavoritesHeaderBinding
                        .inflate(parent.getLayoutInflater(), parent, false)
                    else -> error("unknown ViewType $viewType")
                }.let { binding -> FavoriteSportViewHolder(binding, onClickAction, onUpdateAction) }
        }

        fun bind(
            favoriteThematicUiModelList: List<FavoriteThematicUiModel>,
            position: Int
        ) {
            when (val item = favoriteThematicUiModelList[position]) {
                is FavoriteThematicUiModel.Header -> with(binding as ItemAlphabetRowHeaderBinding) {
                    title.text = item.title
                    // The image is shown only on the header whose title is exactly TOP_SPORTS_KEY.
                    image.isVisible = item.title == TOP_SPORTS_KEY
                }
                is FavoriteThematicUiModel.Body -> with(binding as ItemSportCheckListBinding) {
                    checkboxFavorite.text = item.title
                    checkboxFavorite.isChecked = item.isFavoriteThematic

                    // Setting the listener again replaces the one from an earlier bind of this
                    // recycled holder.
                    checkboxFavorite.setOnClickListener {
                        // Updates and redraws every Body with this title, not only this row;
                        // onClickAction then gets the position captured when the row was bound.
                        favoriteThematicUiModelList.forEachIndexed { index, element ->
                            if (element is FavoriteThematicUiModel.Body && element.title == item.title) {
                                element.isFavoriteThematic = checkboxFavorite.isChecked
                                onUpdateAction(index)
                            }
                        }
                        onClickAction.invoke(
                            Sport(
                                name = item.title,
                                yattaQuery = item.yattaQuery,
                                picQuery = item.picQuery,
                                "",
                                "",
                                ""
                            ),
                            position,
                            checkboxFavorite.isChecked
                        )
                    }
                }
                is FavoriteThematicUiModel.Text -> {
                }
            }
        }
    }
}
