package fr.telrobex.francetvsport.arch.presentation.home

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fr.telrobex.francetvsport.arch.databinding.ItemFavoritSportAddButtonBinding
import fr.telrobex.francetvsport.arch.databinding.ItemFavoriteSportCardBinding
import fr.telrobex.francetvsport.arch.presentation.articledetails.getInflater
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * An enum used to handle the factory of sport card and add sport button card
 *
 * [favoriteSportCardType] will match to the sport card item view type
 *  [itemViewType] is the item view type associated to  [favoriteSportCardType]
 */
enum class FavoriteSportFactory(
    val favoriteSportCardType: KClass<out SportUiModelType>,
    val itemViewType: Int
) : (ViewGroup) -> ViewBinding {
    /**
     * Entry order matters: getItemViewType returns the first entry whose class matches, so a
     * broader class listed earlier would win over a narrower one.
     */
    SPORT_CARD(SportUiModelType.AddButtonFavoriteSport::class, 0) {
        // Entry's type is AddButtonFavoriteSport, so this inflates the add-button layout, detached
        // (false), for the adapter to attach.
        override fun invoke(parent: ViewGroup): ViewBinding = ItemFavoritSportAddButtonBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
    },
    /**
     * Entry's type is SportUiModel, so this inflates the favourite sport card layout.
     */
    ADD_CARD(SportUiModelType.SportUiModel::class, 1) {
        override fun invoke(parent: ViewGroup): ViewBinding = ItemFavoriteSportCardBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
    };

    /**
     * Each entry supplies its own inflation, so the enum itself can serve as the (ViewGroup) ->
     * ViewBinding factory.
     */
    abstract override fun invoke(parent: ViewGroup): ViewBinding

    /**
     * Neither lookup has a fallback: first throws NoSuchElementException when nothing matches.
     */
    companion object {
        /**
         * @param parent : the view group the binding is inflated into
         * @param itemViewType : int which match to a specific card for the current factory
         */
        fun getBinding(parent: ViewGroup, itemViewType: Int): ViewBinding =
            values().first { it.itemViewType == itemViewType }.invoke(parent)

        /**
         * Returns an int which match to a card the current factory handle
         * @param sportUiModelType: the card SportUiModelType we want to get the view type from
         */
        fun getItemViewType(sportUiModelType: KClass<out SportUiModelType>): Int = values().first {
            // isSubclassOf also matches subclasses, so a subtype of SportUiModel maps to view type
            // 1.
            sportUiModelType.isSubclassOf(it.favoriteSportCardType)
        }.itemViewType
    }

}
