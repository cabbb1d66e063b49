/*
 * Holds the single required argument sport of the Olympic sport screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "sport". toBundle and toSavedStateHandle write the
 * value. fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when
 * the key is missing or maps to null. The key matches the one written by the
 * NewEventFragmentDirections action that opens this screen.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import java.io.Serializable

/**
 * A value read back with either from function is wrapped in a new instance, so equality of the
 * args depends only on sport.
 */
data class OlympicSportFragmentArgs(
    val sport: SportUiModelType.SportUiModel
) : NavArgs {
    /**
     * As in the directions class, the choice between the Parcelable and Serializable storage paths
     * is made from the declared class at run time, and Parcelable wins when both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
            result.putParcelable("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
            result.putSerializable("sport", this.sport as Serializable)
        } else {
            throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type checks as toBundle, so a SavedStateHandle built here can be read
     * back by fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
            result.set("sport", this.sport as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
            result.set("sport", this.sport as Serializable)
        } else {
            throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OlympicSportFragmentArgs {
            // The class loader is set so the Bundle can find this module's classes when it
            // unparcels the sport value.
            bundle.classLoader = OlympicSportFragmentArgs::class.java.classLoader
            // This is declared without a value; each branch below either assigns it or throws, so
            // it is always set at the return.
            val __sport : SportUiModelType.SportUiModel?
            if (bundle.containsKey("sport")) {
                if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                    // A value of an unrelated type under "sport" fails this cast with a
                    // ClassCastException instead of reaching the null check.
                    __sport = bundle.get("sport") as SportUiModelType.SportUiModel?
                    if (__sport == null) {
                        throw IllegalArgumentException("Argument \"sport\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue")
            }
            return OlympicSportFragmentArgs(__sport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OlympicSportFragmentArgs {
            val __sport : SportUiModelType.SportUiModel?
            if (savedStateHandle.contains("sport")) {
                if (Parcelable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SportUiModelType.SportUiModel::class.java)) {
                    // The typed get does not convert the stored value, so a value put under
                    // "sport" by other code must already be a SportUiModel.
                    __sport = savedStateHandle.get<SportUiModelType.SportUiModel?>("sport")
                    if (__sport == null) {
                        throw IllegalArgumentException("Argument \"sport\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SportUiModelType.SportUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is reached when the handle has no "sport" entry at all, for example when
                // the screen was opened without this argument.
                throw IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue")
            }
            return OlympicSportFragmentArgs(__sport)
        }
    }
}
