/*
 * Tracks where playback runs, with helpers that read an unset value as LOCAL and skip redundant
 * LiveData updates.
 */
package fr.telrobex.francetvsport.arch.presentation.cast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

enum class PlaybackLocation {
    LOCAL,
    REMOTE
}

fun LiveData<PlaybackLocation>.safeValue() = value ?: PlaybackLocation.LOCAL

/**
 * Observers are notified only when the location really changes.
 */
fun MutableLiveData<PlaybackLocation>.setValueIfChanged(newValue: PlaybackLocation) {
    if (safeValue() != newValue) value = newValue
}
