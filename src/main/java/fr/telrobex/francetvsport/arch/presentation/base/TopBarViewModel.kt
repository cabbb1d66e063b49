/*
 * Holds three on/off states for the top bar: favourite, bookmark and notification. Each state is
 * pushed through its own hot SharedFlow that screens collect, and the setters launch in
 * viewModelScope so callers need not suspend.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TopBarViewModel @Inject constructor() : ViewModel() {

    /**
     * These flows have no replay and no buffer, so a value emitted while nobody collects is
     * dropped, and a collector that subscribes later never sees earlier states.
     */
    private val _isFavoriteChecked = MutableSharedFlow<Boolean>()
    val isFavoriteChecked: SharedFlow<Boolean> = _isFavoriteChecked.asSharedFlow()
    private val _isBookmarkChecked = MutableSharedFlow<Boolean>()
    val isBookmarkChecked: SharedFlow<Boolean> = _isBookmarkChecked.asSharedFlow()
    private val _isNotificationChecked = MutableSharedFlow<Boolean>()
    val isNotificationChecked: SharedFlow<Boolean> = _isNotificationChecked.asSharedFlow()


    fun setFavoriteChecking(isFavorite: Boolean) {
        viewModelScope.launch {
            _isFavoriteChecked.emit(isFavorite)
        }
    }

    fun setBookmarkChecking(isBookmarked: Boolean) {
        viewModelScope.launch {
            _isBookmarkChecked.emit(isBookmarked)
        }
    }

    fun setNotificationChecking(isEnable: Boolean) {
        viewModelScope.launch {
            _isNotificationChecked.emit(isEnable)
        }
    }
}
