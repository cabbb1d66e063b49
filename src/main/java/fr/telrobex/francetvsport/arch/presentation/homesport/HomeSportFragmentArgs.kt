/*
 * Wraps the single required navigation argument, a SportUiModel stored under the key "sport", and
 * moves it into and out of a Bundle or a SavedStateHandle. Every method checks at runtime whether
 * SportUiModel is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither. Reading the argument back throws
 * IllegalArgumentException when the key is absent or holds null. The key string is repeated in all
 * four methods and must stay identical.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportUiModel

import java.io.Serializable

data class HomeSportFragmentArgs(
    val sport: SportUiModel
) : NavArgs {
    /**
     * The cast warning is suppressed because the interface check is done by reflection, which the
     * compiler cannot see.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java)) {
            result.putParcelable("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
            result.putSerializable("sport", this.sport as Serializable)
        } else {
            throw UnsupportedOperationException(SportUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java)) {
            result.set("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
            result.set("sport", this.sport as Serializable)
        } else {
            throw UnsupportedOperationException(SportUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeSportFragmentArgs {
            // Setting the class loader lets the Bundle find this app's classes when it unparcels
            // the SportUiModel.
            bundle.setClassLoader(HomeSportFragmentArgs::class.java.classLoader)
            val __sport : SportUiModel?
            if (bundle.containsKey("sport")) {
                if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
                    // A value of another type stored under the key makes this cast throw
                    // ClassCastException.
                    __sport = bundle.get("sport") as SportUiModel?
                } else {
                    throw UnsupportedOperationException(SportUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own error, separate from the
                // missing-key case below.
                if (__sport == null) {
                    throw IllegalArgumentException("Argument \"sport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue")
            }
            return HomeSportFragmentArgs(__sport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeSportFragmentArgs {
            val __sport : SportUiModel?
            if (savedStateHandle.contains("sport")) {
                if (Parcelable::class.java.isAssignableFrom(SportUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SportUiModel::class.java)) {
                    __sport = savedStateHandle["sport"]
                } else {
                    throw UnsupportedOperationException(SportUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a stored null is rejected even though the key exists.
                if (__sport == null) {
                    throw IllegalArgumentException("Argument \"sport\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue")
            }
            return HomeSportFragmentArgs(__sport)
        }
    }
}
