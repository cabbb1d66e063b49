/*
 * Lists the ResultPage entries of one ThematicResult, which is fixed for the adapter's lifetime
 * and handed to every holder with onClick. Holder creation and binding are delegated to
 * PageResultViewHolder, and list updates are diffed by page title.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import androidx.recyclerview.widget.DiffUtil

class ResultPageAdapter(
    private val parentThematicResult: ThematicResult,
    private val onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
) : ListAdapter<ResultPage, PageResultViewHolder>(DiffCallbackPageResult()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageResultViewHolder {
        return PageResultViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PageResultViewHolder, position: Int) {
        val item = getItem(position)
        // Every row gets the same parentThematicResult, so a click can report which thematic the
        // page belongs to.
        holder.bind(item, parentThematicResult, onClick)
    }

    /**
     * Pages sharing a title are treated as one row, and a changed title reads as remove plus
     * insert.
     */
    class DiffCallbackPageResult : DiffUtil.ItemCallback<ResultPage>() {
        override fun areItemsTheSame(oldItem: ResultPage, newItem: ResultPage): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ResultPage, newItem: ResultPage): Boolean =
            oldItem == newItem
    }
}
