/*
 * Lists the sub-thematics of one parent thematic as rows in a RecyclerView. Each row is bound by
 * ResultsHubViewHolder, which gets the row item along with the parent and click callback fixed at
 * construction. DiffUtil matches rows by title when a new list is submitted.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.presentation.results.entities.SubThematicResultUi
import fr.telrobex.francetvsport.arch.presentation.results.entities.ThematicResultUi
import androidx.recyclerview.widget.DiffUtil

class ResultsHubAdapter(
    private val parentThematicResult: ThematicResultUi,
    private val onClick: (
        parentThematicResult: ThematicResultUi, selectedSubThematicResult: SubThematicResultUi, selectedSubThematicResultNav: List<ResultPage>?
    ) -> Unit
) :
    ListAdapter<SubThematicResultUi, ResultsHubViewHolder>(DiffCallbackPageResultHub()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsHubViewHolder {
        return ResultsHubViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ResultsHubViewHolder, position: Int) {
        holder.bind(getItem(position), parentThematicResult, onClick)
    }

    class DiffCallbackPageResultHub : DiffUtil.ItemCallback<SubThematicResultUi>() {
        /**
         * Title is the row identity, so a renamed item counts as removed and re-added, and two
         * items sharing a title are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: SubThematicResultUi, newItem: SubThematicResultUi): Boolean =
            oldItem.title == newItem.title

        /**
         * Runs only for rows matched by title and uses equals, so any changed field rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: SubThematicResultUi, newItem: SubThematicResultUi): Boolean =
            oldItem == newItem
    }
}
