/*
 * Holds the event screen's navigation arguments, an optional sport event and an isFromTab flag,
 * and converts them to and from a Bundle or a SavedStateHandle. Writers and readers share the keys
 * sportEvent and isFromTab. A missing key falls back to the defaults: null for the event and true
 * for the flag. Whether the event is stored as Parcelable or as Serializable is decided by a
 * run-time check on the SportEventUiModel class.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType.SportEventUiModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class NewEventFragmentArgs(
    val sportEvent: SportEventUiModel? = null,
    val isFromTab: Boolean = true,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null sportEvent is still written under
        // its key; if the class is neither Parcelable nor Serializable, the key is left out
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result.putParcelable("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result.putSerializable("sportEvent", this.sportEvent as Serializable?)
        }
        result.putBoolean("isFromTab", this.isFromTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result.set("sportEvent", this.sportEvent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
            result.set("sportEvent", this.sportEvent as Serializable?)
        }
        result.set("isFromTab", this.isFromTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewEventFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the app's own model class
            // when sportEvent is read.
            bundle.classLoader = NewEventFragmentArgs::class.java.classLoader
            val tmpSportEvent : SportEventUiModel?
            if (bundle.containsKey("sportEvent")) {
                // A key that is present but belongs to a class that is neither Parcelable nor
                // Serializable cannot be read back, so this fails rather than returning a default.
                if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java) || Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
                    tmpSportEvent = bundle.get("sportEvent") as SportEventUiModel?
                } else {
                    throw UnsupportedOperationException(SportEventUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSportEvent = null
            }
            val tmpIsFromTab : Boolean
            // A missing flag defaults to true, which matches the constructor default.
            if (bundle.containsKey("isFromTab")) {
                tmpIsFromTab = bundle.getBoolean("isFromTab")
            } else {
                tmpIsFromTab = true
            }
            return NewEventFragmentArgs(tmpSportEvent, tmpIsFromTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewEventFragmentArgs {
            val tmpSportEvent : SportEventUiModel?
            if (savedStateHandle.contains("sportEvent")) {
                if (Parcelable::class.java.isAssignableFrom(SportEventUiModel::class.java) || Serializable::class.java.isAssignableFrom(SportEventUiModel::class.java)) {
                    tmpSportEvent = savedStateHandle["sportEvent"] as SportEventUiModel?
                } else {
                    throw UnsupportedOperationException(SportEventUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSportEvent = null
            }
            val tmpIsFromTab : Boolean?
            if (savedStateHandle.contains("isFromTab")) {
                tmpIsFromTab = savedStateHandle["isFromTab"]
                // SavedStateHandle can hold null under an existing key, but a Boolean argument
                // cannot take null, so such a value is rejected.
                if (tmpIsFromTab == null) {
                    throw IllegalArgumentException("Argument \"isFromTab\" of type boolean does not support null values")
                }
            } else {
                tmpIsFromTab = true
            }
            return NewEventFragmentArgs(tmpSportEvent, tmpIsFromTab)
        }
    }
}
