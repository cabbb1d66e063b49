/*
 * Models a titled slider whose ordered items are each a video, event, program or collection.
 */
package fr.telrobex.francetvsport.arch.domain.entities.sliders

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail

data class Slider(
        val title: String,
        val itemList: List<SliderItem>
) {

    /**
     * Sealed, so a when over SliderItem covers all four variants without an else branch.
     */
    sealed class SliderItem {
        data class Video(val videoDetail: DefaultVideoDetail) : SliderItem()
        data class Event(val urlComplete: String, val title: String, val image: Image) : SliderItem()
        data class Program(val programPath: String, val title: String, val image: Image) : SliderItem()
        data class Collection(val title: String, val image: Image, val id: String) : SliderItem()
    }
}
