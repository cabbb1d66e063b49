/*
 * Shows one card per non-prioritized thematic in a RecyclerView, and a click on a card collapses
 * every other card. add replaces the shared items list of NonPrioritizedThematicUiModel. Each
 * ResultViewHolder binds one model, nests a sub-thematic list and a page list, and paints one of
 * three looks chosen from the model's title and isExpanded flag. A card click changes the models
 * in items, rebinds every row and passes a copy of the list to onItemToggled. Clicks on child rows
 * go straight to onClick.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemResultListBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

/**
 * onItemToggled receives a copy of all models after each card click, onClick is handed to both
 * child adapters, and redirectToHub fires only for titles in ResultsFragment.noExpandableSports.
 */
class NonPrioritizedThematicsAdapter(
    private val onItemToggled: (List<NonPrioritizedThematicUiModel>, ThematicResult) -> Unit,
    private val onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
    private val redirectToHub: (ThematicResult) -> Unit
) :
    RecyclerView.Adapter<NonPrioritizedThematicsAdapter.ResultViewHolder>() {

    /**
     * Shared by every holder: card clicks read and change these models directly, so this list
     * holds the adapter's whole expansion state.
     */
    private val items = mutableListOf<NonPrioritizedThematicUiModel>()

    /**
     * Maps a sport title to two drawables: normalIcon for the collapsed and non-expandable looks,
     * whiteIcon for the expanded red card.
     */
    private enum class SportImage(
        private val sportName: String?, private val normalIcon: Int, private val whiteIcon: Int
    ) {
        FOOTBALL(
            sportName = "Football",
            normalIcon = R.drawable.football,
            whiteIcon = R.drawable.football_white
        ),
        RUGBY(
            sportName = "Rugby",
            normalIcon = R.drawable.rugby,
            whiteIcon = R.drawable.rugby_white
        ),
        CYCLISME(
            sportName = "Cyclisme",
            normalIcon = R.drawable.cyclisme,
            whiteIcon = R.drawable.cyclisme_white
        ),
        TENNIS(
            sportName = "Tennis",
            normalIcon = R.drawable.tennis,
            whiteIcon = R.drawable.tennis_white
        ),
        AUTO_MOTO(
            sportName = "Auto-Moto",
            normalIcon = R.drawable.auto_moto,
            whiteIcon = R.drawable.auto_moto_white
        ),
        BASKET(
            sportName = "Basket",
            normalIcon = R.drawable.basketball,
            whiteIcon = R.drawable.basketball_white
        ),
        SKI_NORDIQUE(
            sportName = "Ski Nordique",
            normalIcon = R.drawable.ski_nordique,
            whiteIcon = R.drawable.ski_nordique_white
        ),
        SKI_ALPIN(
            sportName = "Ski Alpin",
            normalIcon = R.drawable.ski_alpin,
            whiteIcon = R.drawable.ski_alpin_white
        ),
        ATHLETISME(
            sportName = "Athlétisme",
            normalIcon = R.drawable.athletisme,
            whiteIcon = R.drawable.athletisme_white
        ),
        NATATION(
            sportName = "Natation",
            normalIcon = R.drawable.natation,
            whiteIcon = R.drawable.natation_white
        ),
        HANDBALL(
            sportName = "Handball",
            normalIcon = R.drawable.handball,
            whiteIcon = R.drawable.handball_white
        ),
        VOLLEY(
            sportName = "Volley",
            normalIcon = R.drawable.volleyball,
            whiteIcon = R.drawable.volleyball_white
        ),
        JEUX_OLYMPIQUES(
            sportName = "Jeux Olympiques",
            normalIcon = R.drawable.jo,
            whiteIcon = R.drawable.jo_white
        ),
        JEUX_PARALYMPIQUES(
            sportName = "Jeux Paralympiques",
            normalIcon = R.drawable.jpo,
            whiteIcon = R.drawable.jpo_white
        ),
        DEFAULT(
            sportName = null,
            normalIcon = R.drawable.result_default,
            whiteIcon = R.drawable.result_default_white
        );

        companion object {
            /**
             * Scans all entries with an exact, case-sensitive match, so "football" falls back to
             * DEFAULT; DEFAULT's null sportName can never equal the non-null argument, so DEFAULT
             * is reached only as the fallback.
             */
            private fun getSport(sportName: String): SportImage {
                values().forEach {
                    if (sportName == it.sportName) return it
                }
                return DEFAULT
            }

            @DrawableRes
            fun getSportIcon(sportName: String): Int {
                return getSport(sportName).normalIcon
            }

            @DrawableRes
            fun getSportIconWhite(sportName: String): Int {
                return getSport(sportName).whiteIcon
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
        ResultViewHolder(
            ItemResultListBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        )

    /**
     * The lambda forwards to the adapter's onItemToggled property, which bind's parameter of the
     * same name shadows inside the holder.
     */
    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(items[position], onClick, redirectToHub) { list, selected ->
            onItemToggled(list, selected)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Replaces rather than appends: the old models and their expanded flags are dropped, and
     * notifyDataSetChanged rebinds every row.
     */
    fun add(nonPrioritizedThematics: List<NonPrioritizedThematicUiModel>) {
        items.clear()
        items.addAll(nonPrioritizedThematics)
        notifyDataSetChanged()
    }

    /**
     * Declared inner so click handlers can reach the adapter's items and call
     * notifyDataSetChanged.
     */
    inner class ResultViewHolder(
        private val binding: ItemResultListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val thematicNameResultList = binding.thematicNameResultList
        private val subThematicListResultList = binding.subThematicListResultList
        private val resultPageRecyclerView = binding.pageListResultList
        private val card = binding.thematicCardResultList
        private val icChevron = binding.icChevronResultItem
        private val iconThematicItem = binding.icThematicResultItem
        private val redVerticalView = binding.viewRed
        private val redHorizontalView = binding.viewRedHorizontal
        private val containerCard = binding.containerCard

        fun bind(
            currentItem: NonPrioritizedThematicUiModel,
            onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
            redirectToHub: (ThematicResult) -> Unit,
            onItemToggled: (List<NonPrioritizedThematicUiModel>, ThematicResult) -> Unit
        ) = with(binding.root.context) {
            thematicNameResultList.text = currentItem.thematicResult.title

            // A fresh child adapter and layout manager are built on every bind, so a recycled
            // holder never shows the rows of the thematic it showed before.
            val adapter = ResultSubThematicAdapter(currentItem.thematicResult, onClick)
            subThematicListResultList.layoutManager = LinearLayoutManager(this)
            subThematicListResultList.adapter = adapter
            adapter.submitList(currentItem.thematicResult.subThematicResultList)

            val pageAdapter = ResultPageAdapter(currentItem.thematicResult, onClick)
            resultPageRecyclerView.layoutManager = LinearLayoutManager(this)
            resultPageRecyclerView.adapter = pageAdapter
            pageAdapter.submitList(currentItem.thematicResult.pagesList)

            // All three branches set the same view properties. This matters because holders are
            // recycled, and any property a branch skipped would keep the look of the row bound
            // before.
            if (currentItem.thematicResult.title in ResultsFragment.noExpandableSports) {
                setThematicNoExpandableItem(currentItem)
            } else {
                if (currentItem.isExpanded) {
                    setThematicItemExpanded(currentItem)
                } else {
                    setThematicItemNotExpanded(currentItem)
                }
            }

            card.setOnClickListener {
                // Uses data class equality, which compares only thematicResult because isExpanded
                // is declared in the body. Example: with A open and B closed, clicking B collapses
                // A and then toggles B open; clicking B again leaves no card open.
                items.forEach { model ->
                    if (model != currentItem) model.collapse()
                }
                // Non-expandable titles still collapse the other cards above before redirecting,
                // and their own flag is left unchanged.
                if (currentItem.thematicResult.title in ResultsFragment.noExpandableSports) {
                    redirectToHub(currentItem.thematicResult)
                } else {
                    currentItem.toggle() // Change expanded state
                }
                // Rebinds every row so the collapsed neighbours repaint; without this call only
                // the model flags would change.
                notifyDataSetChanged()
                // toList hands the callback a copy, so a later add call does not alter the list it
                // received.
                onItemToggled(items.toList(), currentItem.thematicResult)
            }
        }

        /**
         * Same as the collapsed look except that the chevron points right, since this card leads
         * to the hub instead of opening.
         */
        private fun setThematicNoExpandableItem(currentItem: NonPrioritizedThematicUiModel) =
            with(binding.root.context) {
                subThematicListResultList.visibility = View.GONE
                resultPageRecyclerView.visibility = View.GONE
                redHorizontalView.visibility = View.GONE
                card.setBackgroundColor(resources.getColor(R.color.solid_card, theme))
                redVerticalView.visibility = View.GONE
                thematicNameResultList.setTextColor(
                    resources.getColor(
                        R.color.text_highlight,
                        theme
                    )
                )
                icChevron.setImageResource(R.drawable.ic_chevron_right)
                iconThematicItem.setImageResource(SportImage.getSportIcon(currentItem.thematicResult.title))
                containerCard.cardElevation =
                    resources.getDimension(R.dimen.cardView_thematicItemNotExpanded_elevation)
            }

        /**
         * Closed look: both child lists and both red markers hidden, plain card colour, highlight
         * title, normal icon and a downward chevron.
         */
        private fun setThematicItemNotExpanded(currentItem: NonPrioritizedThematicUiModel) =
            with(binding.root.context) {
                subThematicListResultList.visibility = View.GONE
                resultPageRecyclerView.visibility = View.GONE
                redHorizontalView.visibility = View.GONE
                card.setBackgroundColor(resources.getColor(R.color.solid_card, theme))
                redVerticalView.visibility = View.GONE
                thematicNameResultList.setTextColor(
                    resources.getColor(
                        R.color.text_highlight,
                        theme
                    )
                )
                icChevron.setImageResource(R.drawable.ic_chevron_down)
                iconThematicItem.setImageResource(SportImage.getSportIcon(currentItem.thematicResult.title))
                containerCard.cardElevation =
                    resources.getDimension(R.dimen.cardView_thematicItemNotExpanded_elevation)
            }

        /**
         * Open look: both child lists and both red markers shown, red card, white title and white
         * sport icon, and the elevation dropped to cardView_no_elevation.
         */
        private fun setThematicItemExpanded(currentItem: NonPrioritizedThematicUiModel) =
            with(binding.root.context) {
                subThematicListResultList.visibility = View.VISIBLE
                resultPageRecyclerView.visibility = View.VISIBLE
                redHorizontalView.visibility = View.VISIBLE
                card.setBackgroundColor(resources.getColor(R.color.solid_red, theme))
                redVerticalView.visibility = View.VISIBLE
                thematicNameResultList.setTextColor(resources.getColor(R.color.text_white_fixed, theme))
                icChevron.setImageResource(R.drawable.ic_chevron_up)
                iconThematicItem.setImageResource(SportImage.getSportIconWhite(currentItem.thematicResult.title))
                containerCard.cardElevation =
                    resources.getDimension(R.dimen.cardView_no_elevation)
            }
    }
}
