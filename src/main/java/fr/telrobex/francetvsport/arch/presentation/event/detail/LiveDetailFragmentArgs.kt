/*
 * Holds the single urlKey navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, in both cases under the key url_key.
 */
package fr.telrobex.francetvsport.arch.presentation.event.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * urlKey defaults to the empty string, which LiveDetailFragment treats as having nothing to load.
 */
data class LiveDetailFragmentArgs(
    val urlKey: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url_key", this.urlKey)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url_key", this.urlKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveDetailFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = LiveDetailFragmentArgs::class.java.classLoader
            val __urlKey : String?
            if (bundle.containsKey("url_key")) {
                __urlKey = bundle.getString("url_key")
                if (__urlKey == null) {
                    throw IllegalArgumentException("Argument \"url_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                __urlKey = ""
            }
            return LiveDetailFragmentArgs(__urlKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveDetailFragmentArgs {
            val __urlKey : String?
            if (savedStateHandle.contains("url_key")) {
                __urlKey = savedStateHandle["url_key"]
                if (__urlKey == null) {
                    throw IllegalArgumentException("Argument \"url_key\" is marked as non-null but was passed a null value")
                }
            } else {
                __urlKey = ""
            }
            return LiveDetailFragmentArgs(__urlKey)
        }
    }
}
