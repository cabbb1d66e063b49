/*
 * Feeds a RecyclerView an alphabetical sport list that mixes letter headers and sport rows, and
 * answers SectionIndexer queries for a fast-scroll index. add replaces the whole list at once.
 * getSections then builds one section for each distinct uppercased first letter and records where
 * each one starts. The two lookup methods only read that cached state, so getSections must run
 * before them. Clicking a body row rebuilds a Sport from the row's fields and reports it together
 * with the row's position.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import java.util.Locale

class AlphabetSportThematicAdapter(
    private val onClickAction: (clicked: Sport, position: Int) -> Unit
) :
    SectionIndexerAdapter<AlphabetSportThematicAdapter.AlphabetSportThematicViewHolder>() {

    /**
     * Rows in display order. Sorting and header placement come from the caller, not from this
     * class.
     */
    private val sportThematicUiModelList = ArrayList<SportThematicUiModel>()
    private val sections = ArrayList<String>()
    /**
     * Runs parallel to sections: index i holds the first adapter position whose title starts with
     * sections[i].
     */
    private val sectionPositions = ArrayList<Int>()

    override fun getItemViewType(position: Int): Int =
        if (sportThematicUiModelList[position] !is SportThematicUiModel.Header) BODY_VIEW_TYPE else HEADER_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetSportThematicViewHolder =
        if (viewType == HEADER_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_alphabet_row_header, parent, false)
            AlphabetSportThematicViewHolder(view, onClickAction)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alphabet_row_body, parent, false)
            AlphabetSportThematicViewHolder(view, onClickAction)
        }

    override fun onBindViewHolder(holder: AlphabetSportThematicViewHolder, position: Int) =
        holder.bind(sportThematicUiModelList[position])

    override fun getItemCount(): Int = sportThematicUiModelList.size

    /**
     * Replaces the contents rather than appending to them, and redraws every row because no diff
     * is computed.
     */
    fun add(sportThematicUiModelList: List<SportThematicUiModel>) {
        this.sportThematicUiModelList.clear()
        this.sportThematicUiModelList.addAll(sportThematicUiModelList)
        notifyDataSetChanged()
    }

    /**
     * Example: titles A, Athlétisme, Aviron, B, Basket give sections [A, B] and positions [0, 3].
     * Every title must be non-empty, since its first character is read.
     */
    override fun getSections(): Array<out Any> {
        sections.clear()
        sectionPositions.clear()
        var position = 0
        sportThematicUiModelList.forEach { sportThematicUiModel ->
            val section = sportThematicUiModel.title[0].toString().uppercase(Locale.FRENCH)
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions.add(position)
            }
            position++
        }
        return sections.toTypedArray()
    }

    /**
     * Valid only after getSections; an index outside the cached list throws.
     */
    override fun getPositionForSection(sectionIndex: Int): Int = sectionPositions[sectionIndex]

    /**
     * Returns -1 when the row's letter is not among the cached sections, for example when
     * getSections has not run since the last add.
     */
    override fun getSectionForPosition(position: Int): Int {
        val section = sportThematicUiModelList[position].title[0].toString().uppercase(Locale.FRANCE)
        return sections.indexOf(section)
    }

    class AlphabetSportThematicViewHolder(
        itemView: View,
        private val onClickAction: (clicked: Sport, position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(sportThematicUiModel: SportThematicUiModel) {
            when (sportThematicUiModel) {
                is SportThematicUiModel.Header ->
                    itemView.findViewById<TextView>(R.id.title).text = sportThematicUiModel.title
                is SportThematicUiModel.Body -> {
                    itemView.findViewById<TextView>(R.id.title).text = sportThematicUiModel.title
                    // absoluteAdapterPosition is read when the click happens, so it reflects where
                    // the row is now, not where it was when bound.
                    itemView.setOnClickListener {
                        onClickAction.invoke(
                            Sport(
                                name = sportThematicUiModel.title,
                                yattaQuery = sportThematicUiModel.yattaQuery,
                                picQuery = sportThematicUiModel.picQuery
                            ), absoluteAdapterPosition
                        )
                    }
                }
            }
        }
    }
}
