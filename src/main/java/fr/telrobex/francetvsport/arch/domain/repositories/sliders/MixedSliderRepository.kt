/*
 * Declares slider lists read as flows: all slider videos, a single slider, or a list sized by
 * sliderCount.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.sliders

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import kotlinx.coroutines.flow.Flow

interface MixedSliderRepository {
    fun getAllSliderVideoList(): Flow<List<Slider>>
    fun getSliderMea(): Flow<Slider>
    fun getSliderVideoList(sliderCount: Int): Flow<List<Slider>>
}
