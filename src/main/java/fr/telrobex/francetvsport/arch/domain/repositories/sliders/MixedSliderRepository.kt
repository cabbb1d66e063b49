package fr.telrobex.francetvsport.arch.domain.repositories.sliders

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import kotlinx.coroutines.flow.Flow

/**
 * sliderCount sets the size of the list that is returned.
 */
interface MixedSliderRepository {
    val allSliderVideoList: Flow<List<Slider>>
    val sliderMea: Flow<Slider>
    fun getSliderVideoList(sliderCount: Int): Flow<List<Slider>>
}
