/*
 * Skips setting or posting a LiveData value when it equals the current one.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import androidx.lifecycle.MutableLiveData

object MutableLiveDataExt {

    fun <T> MutableLiveData<T>.setValueIfChanged(newValue: T) {
        if (value != newValue) {
            value = newValue
        }
    }

    /**
     * The check compares against the current value only, not against a post that is still pending.
     */
    fun <T> MutableLiveData<T>.postValueIfChanged(newValue: T) {
        if (value != newValue) {
            postValue(newValue)
        }
    }
}
