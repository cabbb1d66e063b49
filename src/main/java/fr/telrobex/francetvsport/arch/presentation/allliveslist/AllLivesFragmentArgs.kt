/*
 * Carries one required string, stored under the key "yattaQuery", to the lives list screen, and
 * converts it to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * that key. fromBundle and fromSavedStateHandle read it back, and throw IllegalArgumentException
 * when the key is absent or holds null. So a round trip through either container gives back an
 * equal instance.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllLivesFragmentArgs(
    val yattaQuery: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("yattaQuery", this.yattaQuery)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("yattaQuery", this.yattaQuery)
        return result
    }

    companion object {
        @SuppressLint("BundleDeserializationCast", "ParcelClassLoader")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllLivesFragmentArgs {
            bundle.classLoader = AllLivesFragmentArgs::class.java.classLoader
            val __yattaQuery : String?
            if (bundle.containsKey("yattaQuery")) {
                __yattaQuery = bundle.getString("yattaQuery")
                if (__yattaQuery == null) {
                    throw IllegalArgumentException("Argument \"yattaQuery\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"yattaQuery\" is missing and does not have an android:defaultValue")
            }
            return AllLivesFragmentArgs(__yattaQuery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllLivesFragmentArgs {
            // Follows the same contract as fromBundle, but checks the key with contains on the
            // SavedStateHandle before the null test.
            val __yattaQuery : String?
            if (savedStateHandle.contains("yattaQuery")) {
                __yattaQuery = savedStateHandle["yattaQuery"]
                if (__yattaQuery == null) {
                    throw IllegalArgumentException("Argument \"yattaQuery\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"yattaQuery\" is missing and does not have an android:defaultValue")
            }
            return AllLivesFragmentArgs(__yattaQuery)
        }
    }
}
