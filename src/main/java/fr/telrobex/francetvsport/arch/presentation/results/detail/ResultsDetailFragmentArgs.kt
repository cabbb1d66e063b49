/*
 * Carries the optional ThematicSelection argument for the results detail screen between navigation
 * and saved state. Instances are written with toBundle or toSavedStateHandle under the key
 * "currentThematicSelection" and read back with the matching companion factory, so both sides must
 * use that same key. Whether the value is stored as Parcelable or Serializable depends on which
 * interface ThematicSelection implements, checked on the class rather than on the instance.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import java.io.Serializable

data class ResultsDetailFragmentArgs(
  val currentThematicSelection: ThematicSelection? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; if it
    // implements neither, nothing is put and the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
      result.putParcelable("currentThematicSelection", this.currentThematicSelection as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
      result.putSerializable("currentThematicSelection", this.currentThematicSelection as
          Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and interface check, for callers that expect a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
      result.set("currentThematicSelection", this.currentThematicSelection as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
      result.set("currentThematicSelection", this.currentThematicSelection as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultsDetailFragmentArgs {
      // Sets the class loader so the stored ThematicSelection can be rebuilt from this module's
      // classes when it is read.
      bundle.classLoader = ResultsDetailFragmentArgs::class.java.classLoader
      val __currentThematicSelection : ThematicSelection?
      if (bundle.containsKey("currentThematicSelection")) {
        if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          __currentThematicSelection = bundle.get("currentThematicSelection") as
              ThematicSelection?
        } else {
          // Only reached when the key exists but ThematicSelection implements neither interface.
          throw UnsupportedOperationException(ThematicSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentThematicSelection = null
      }
      return ResultsDetailFragmentArgs(__currentThematicSelection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultsDetailFragmentArgs {
      val __currentThematicSelection : ThematicSelection?
      if (savedStateHandle.contains("currentThematicSelection")) {
        if (Parcelable::class.java.isAssignableFrom(ThematicSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(ThematicSelection::class.java)) {
          __currentThematicSelection = savedStateHandle.get<ThematicSelection?>("currentThematicSelection")
        } else {
          throw UnsupportedOperationException(ThematicSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentThematicSelection = null
      }
      return ResultsDetailFragmentArgs(__currentThematicSelection)
    }
  }
}
