/*
 * Shows the filter choices for the programme guide in a two-column grid and reports the chosen tab
 * through onTabSelected. setliveFilterUiModel fills the shared liveFilterUiModelList, gives it to
 * the adapter and reports the starting tab. A later click in the adapter runs the lambda below,
 * which rewrites the selection flags in that same list and reports the clicked tab. Assign
 * onTabSelected before calling setliveFilterUiModel, or the starting tab is not reported.
 */
package fr.telrobex.francetvsport.arch.presentation.epg.islivefilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import fr.telrobex.francetvsport.arch.databinding.ComponentEpgIsfilterBinding
import fr.telrobex.francetvsport.arch.presentation.epg.LiveFilterUiModel
import fr.telrobex.francetvsport.arch.presentation.util.MutableListExt

class EpgLiveFilterComponentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as it is
     * constructed.
     */
    private val binding =
        ComponentEpgIsfilterBinding.inflate(LayoutInflater.from(context), this, true)

    private val liveFilterUiModelList = mutableListOf<LiveFilterUiModel>()

    // Only the clicked filter stays selected, then the matching tab is reported
    private val IsLiveFilterAdapter = IsLiveFilterAdapter { liveFilterUiModel, _ ->
        liveFilterUiModelList.forEach { filter ->
            filter.isSelected = liveFilterUiModel.shouldFilterLives == filter.shouldFilterLives
        }
        if (liveFilterUiModel.shouldFilterLives == true) {
            onTabSelected?.invoke(SelectedTab.LivesTab)
        } else {
            onTabSelected?.invoke(SelectedTab.OthersTab)
        }
    }

    init {
        binding.epgBroadcastFlowRecycler.adapter = IsLiveFilterAdapter
        // Two spans, so the two filters sit side by side on one row.
        binding.epgBroadcastFlowRecycler.layoutManager = GridLayoutManager(context, 2)
    }

    var onTabSelected: ((EpgLiveFilterComponentView.SelectedTab) -> Unit)? = null

    sealed class SelectedTab {
        object OthersTab : SelectedTab()
        object LivesTab : SelectedTab()
    }

    /**
     * Example: isLiveFilter = true reports LivesTab at once, without waiting for a click; false
     * reports OthersTab.
     */
    fun setliveFilterUiModel(isLiveFilter: Boolean) {
        val list = listOf(
            LiveFilterUiModel("Toutes les vidéos", false, !isLiveFilter),
            LiveFilterUiModel("Directs", true, isLiveFilter)
        )
        with(MutableListExt) {
            // The same list instance is kept and refilled, so the adapter's click lambda edits the
            // same objects that are on screen.
            liveFilterUiModelList.clearAndAddAll(list)
        }

        IsLiveFilterAdapter.submitList(liveFilterUiModelList)
        binding.epgBroadcastFlowRecycler.isVisible = true

        if (isLiveFilter) {
            onTabSelected?.invoke(SelectedTab.LivesTab)
        } else {
            onTabSelected?.invoke(SelectedTab.OthersTab)
        }
        // ListAdapter ignores a resubmitted list that is the same instance, so this call is needed
        // to redraw the rows with their new flags.
        binding.epgBroadcastFlowRecycler.adapter?.notifyDataSetChanged()
    }
}
