/*
 * Holds the broadcast type, time text and description shown for a video. A LiveData flag, toggled
 * by the info icon, shows or hides the description.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.lifecycle.MutableLiveData

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper

data class VideoDescriptionUiModel(
    val broadcastType: BroadcastType,
    val broadcastTimeInfo: String,
    val broadcastDescription: String
) {

    var shouldShowBroadcastDescription = MutableLiveData(false)

    enum class BroadcastType { EXTRAIT, LIVE, REPLAY }

    fun hasBroadcastDescription() = broadcastDescription.isNotBlank()

    fun onInfoIconClicked() {
        // The flag starts as false and is only flipped here, so its value is not null. Each click
        // inverts it, so false becomes true.
        shouldShowBroadcastDescription.value = shouldShowBroadcastDescription.value!!.not()
        with(TimberLogHelper) {
            this@VideoDescriptionUiModel.logcat(tag = "onInfoIconClicked") {
                "shouldShowBroadcastDescription: ${this@VideoDescriptionUiModel.shouldShowBroadcastDescription}"
            }
        }
    }
}
