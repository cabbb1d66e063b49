/*
 * Shows two tabs: a sport-event tab on the left with a horizontal list of broadcast flows, and an
 * "others" tab on the right. Each choice is reported through onTabSelected as a SelectedTab. The
 * owner pushes state in through setBySportEventEpgStatus, which restyles the tabs, stores the
 * sport, may empty or replace the flow list, and can fire the left tab's click listener. The
 * styling helpers only change tint, text color and accessibility labels. Reporting and hiding the
 * flow list happen in the listeners and in the list setter.
 */
package fr.telrobex.francetvsport.arch.presentation.epg.pager

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ComponentEpgPagerBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.epg.BroadcastFlowUiModel
import fr.telrobex.francetvsport.arch.presentation.epg.EpgStatus
import fr.telrobex.francetvsport.arch.presentation.util.MutableListExt

class EpgPagerComponentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ComponentEpgPagerBinding = ComponentEpgPagerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the models last passed in, so a left-tab click can report the flow that was selected
     * before; getLastSelectedBroadcastFlowUiModel reads their flags.
     */
    private val broadcastFlowUiModelList: MutableList<BroadcastFlowUiModel> = mutableListOf()

    private val epgBroadcastAdapter = EpgBroadcastAdapter { broadcastFlowUiModel, _ ->
        broadcastFlowUiModelList.map { it.isSelected = false }
        onTabSelected?.invoke(SelectedTab.BroadcastFlowTab(broadcastFlowUiModel))
    }

    private var selectedSport: Sport? = null
    /**
     * Starts true, so until a status arrives the view acts as if the sport tab were active.
     */
    private var isSportActivated = true

    init {
        binding.epgBroadcastFlowRecycler.adapter = epgBroadcastAdapter
        binding.leftTab.setOnClickListener {
            selectLeftTab()
            // With no sport stored yet, a left-tab click only restyles the tabs and reports
            // nothing.
            selectedSport?.let {
                if (broadcastFlowUiModelList.isEmpty()) {
                    onTabSelected?.invoke(SelectedTab.SportEventTab(it))
                    binding.epgBroadcastFlowRecycler.isGone = true
                } else {
                    binding.epgBroadcastFlowRecycler.isVisible = true
                    onTabSelected?.invoke(SelectedTab.BroadcastFlowTab(getLastSelectedBroadcastFlowUiModel()))
                }
            }
        }

        binding.rightTab.setOnClickListener {
            selectRightTab()
        }
    }

    private fun selectRightTab() {
        binding.rightTab.setSelectedBackground()
        binding.rightTab.setSelectedTextColor()
        binding.leftTab.setNonSelectedBackground()
        binding.leftTab.setNonSelectedTextColor()
        binding.leftTab.contentDescription = selectedSport?.name ?: "un évenement sport"
        binding.rightTab.contentDescription = "Autres bouton activé"
        binding.epgBroadcastFlowRecycler.isGone = true

        onTabSelected?.invoke(SelectedTab.OthersTab)
    }

    private fun selectLeftTab() {
        binding.leftTab.setSelectedBackground()
        binding.leftTab.setSelectedTextColor()
        binding.rightTab.setNonSelectedBackground()
        binding.rightTab.setNonSelectedTextColor()
        binding.leftTab.contentDescription = "${selectedSport?.name} bouton activé"
        binding.rightTab.contentDescription = "Autres"
    }

    /**
     * first() throws on an empty list, so callers check emptiness before calling; when no flag is
     * set it falls back to the first flow.
     */
    private fun getLastSelectedBroadcastFlowUiModel(): BroadcastFlowUiModel =
        broadcastFlowUiModelList.firstOrNull { it.isSelected } ?: broadcastFlowUiModelList.first()

    var onTabSelected: ((SelectedTab) -> Unit)? = null

    /**
     * Example: an activated status whose sport has shouldShowEpgSliderFlow false. The left tab is
     * styled as selected and the stored list is cleared. performClick then finds the list empty,
     * reports SportEventTab for that sport and hides the flow list. The list setter is skipped, so
     * only one report is made.
     */
    fun setBySportEventEpgStatus(epgStatus: EpgStatus.BySportEvent) {
        isSportActivated = epgStatus.isActivated

        if (isSportActivated) {
            selectLeftTab()
        } else {
            // selectRightTab already reports OthersTab here; if flows are shown, the list setter
            // below reports OthersTab a second time.
            selectRightTab()
        }

        selectedSport = epgStatus.eventSport

        setSportEventName(epgStatus.eventSport)
        if (!epgStatus.eventSport.shouldShowEpgSliderFlow) {
            broadcastFlowUiModelList.clear()
        }
        // When activated, runs the left tab listener while the stored list still holds the previous
        // flows; setting the new list below then reports a tab again.
        if (isSportActivated) {
            binding.leftTab.performClick()
        }
        if (epgStatus.eventSport.shouldShowEpgSliderFlow) {
            setBroadcastFlowUiModelList(epgStatus.broadcastFlowList, epgStatus.eventSport)
        }
    }

    private fun setSportEventName(sport: Sport) {
        binding.leftTab.text = sport.name
    }

    private fun setBroadcastFlowUiModelList(
        list: List<BroadcastFlowUiModel>,
        eventSport: Sport
    ) {
        with(MutableListExt) { broadcastFlowUiModelList.clearAndAddAll(list) }
        // The scroll runs once the diff is committed, so after each update the list reopens at its
        // first flow.
        epgBroadcastAdapter.submitList(list){
            binding.epgBroadcastFlowRecycler.scrollToPosition(0)
        }

        // An active sport with flows reports the selected flow, or the first one if none is
        // selected. An active sport without flows reports the sport itself. An inactive sport
        // reports OthersTab.
        if (isSportActivated && list.isNotEmpty()) {
            binding.epgBroadcastFlowRecycler.isVisible = true
            onTabSelected?.invoke(SelectedTab.BroadcastFlowTab(getLastSelectedBroadcastFlowUiModel()))
        } else if (isSportActivated && list.isEmpty()) {
            onTabSelected?.invoke(SelectedTab.SportEventTab(eventSport))
        } else {
            onTabSelected?.invoke(SelectedTab.OthersTab)
        }
    }

    private fun View.setNonSelectedBackground(): View {
        return apply {
            backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.transparent, null))
        }
    }

    private fun Button.setNonSelectedTextColor(): Button {
        return apply { setTextColor(ColorStateList.valueOf(resources.getColor(R.color.epg_text_non_selected, null))) }
    }

    private fun Button.setSelectedTextColor(): Button {
        return apply { setTextColor(ColorStateList.valueOf(resources.getColor(R.color.epg_text_selected, null))) }
    }

    private fun View.setSelectedBackground(): View {
        return apply { backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.epg_selected_tab, null)) }
    }

    /**
     * Tells the listener what to show: the sport event when it has no flows, one broadcast flow,
     * or the others tab.
     */
    sealed class SelectedTab {
        data class SportEventTab(val eventSport: Sport) : SelectedTab()
        data class BroadcastFlowTab(val broadcastFlowUiModel: BroadcastFlowUiModel) : SelectedTab()
        object OthersTab : SelectedTab()
    }
}
