/*
 * Binds one sub-thematic row: it shows the title, loads an optional icon through GlideHelper and
 * sends taps to the callback that the adapter passes in. The factory in the companion inflates the
 * row layout, and the adapter calls bind for each position.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemResultHubBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.presentation.results.entities.SubThematicResultUi
import fr.telrobex.francetvsport.arch.presentation.results.entities.ThematicResultUi
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class ResultsHubViewHolder(private val binding: ItemResultHubBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SubThematicResultUi,
        selectedThematicResult: ThematicResultUi,
        onClick: (
            parentThematicResult: ThematicResultUi,
            selectedSubThematicResult: SubThematicResultUi,
            selectedSubThematicResultNav: List<ResultPage>?
        ) -> Unit
    ) {
        binding.thematicNameResultList.text = item.title
        // Each bind sets a new listener, so a recycled view reports the item it holds now, not an
        // earlier one.
        binding.root.setOnClickListener {
            val currentResultItem = item
            // Sends the parent thematic along with the row, so the receiver does not need to look
            // it up.
            onClick.invoke(
                selectedThematicResult,
                currentResultItem,
                currentResultItem.resultPages
            )
        }
        // An empty image string hides the icon and loads nothing; both branches set visibility
        // because a recycled view may keep the state from a previous item.
        if (item.image.isNotEmpty()) {
            GlideHelper.fulfill(
                item.image,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                binding.icThematicResultItem
            )
            binding.icThematicResultItem.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden icon takes up no space and the title can move
            // into it.
            binding.icThematicResultItem.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup) =
            ResultsHubViewHolder(
                ItemResultHubBinding.inflate(parent.getLayoutInflater(), parent, false)
            )
    }
}
