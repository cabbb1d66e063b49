/*
 * Keeps a single boolean, starting false, that records whether login is shown; it is exposed
 * read-only while the two setters write it.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class VideoDetailActivityViewModel @Inject constructor() : ViewModel() {

    private val _isLoginShown = MutableLiveData<Boolean>(false)
    val isLoginShown: LiveData<Boolean> = _isLoginShown

    fun setLoginShown() {
        // Assigning value updates synchronously, so this must run on the main thread.
        _isLoginShown.value = true
    }

    fun setLoginNotShown() {
        _isLoginShown.value = false
    }

}
