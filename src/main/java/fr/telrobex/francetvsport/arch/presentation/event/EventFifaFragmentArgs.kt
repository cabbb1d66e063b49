/*
 * Carries the two navigation arguments of the event screen: a nullable sport event and an
 * isFromTab flag. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "sportEvent" and "isFromTab", so the writers and readers must agree on those keys. A missing key
 * falls back to the constructor defaults, null and true. How the event is stored depends on
 * whether SportEventUiModel is Parcelable or Serializable, checked by reflection on every call,
 * with Parcelable tried first.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportEventUiModel
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so an empty Bundle
 * reads back as EventFifaFragmentArgs(null, true).
 */
data class EventFifaFragmentArgs(
    val sportEvent: SportEventUiModel? = null,
    val isFromTab: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when a type implements both. If it implements neither, no "sportEvent"
        // entry is written at all, and reading the Bundle back yields null.
        if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            // The nullable cast lets a null event be stored. The key then exists on read, but its
            // value is null.
            result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        result.putBoolean("isFromTab", this.isFromTab)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first choice and the same
     * keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result["sportEvent"] = this.sportEvent as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result["sportEvent"] = this.sportEvent as Serializable?
        }
        result["isFromTab"] = this.isFromTab
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventFifaFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal this app's own
            // Parcelable classes.
            bundle.classLoader = EventFifaFragmentArgs::class.java.classLoader
            val __sportEvent: SportEventUiModel?
            if (bundle.containsKey("sportEvent")) {
                // A present key is rejected with an exception when the type is neither Parcelable
                // nor Serializable. An absent key never reaches this check.
                __sportEvent = if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java) || Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
                    bundle["sportEvent"] as SportEventUiModel?
                } else {
                    throw UnsupportedOperationException(SportEventUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sportEvent = null
            }
            val __isFromTab: Boolean
            // An absent flag gives true, the same as the constructor default.
            __isFromTab = if (bundle.containsKey("isFromTab")) {
                bundle.getBoolean("isFromTab")
            } else {
                true
            }
            return EventFifaFragmentArgs(__sportEvent, __isFromTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventFifaFragmentArgs {
            val __sportEvent: SportEventUiModel?
            if (savedStateHandle.contains("sportEvent")) {
                __sportEvent = if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java) || Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
                    savedStateHandle["sportEvent"]
                } else {
                    throw UnsupportedOperationException(SportEventUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sportEvent = null
            }
            val __isFromTab: Boolean
            __isFromTab = if (savedStateHandle.contains("isFromTab")) {
                // Unlike the Bundle path, a stored null is rejected here because the flag is a
                // non-null Boolean. A stored false still yields false.
                savedStateHandle["isFromTab"] ?: throw IllegalArgumentException("Argument \"isFromTab\" of type boolean does not support null values")
            } else {
                true
            }
            return EventFifaFragmentArgs(__sportEvent, __isFromTab)
        }
    }
}
