/*
 * Carries the hub's single navigation argument, the sports key, to and from a Bundle or a
 * SavedStateHandle under the name "sports_key". Both readers treat a missing entry differently
 * from a null one. A missing entry falls back to "olympics_sports", while a present null throws
 * IllegalArgumentException.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OlympicsHubFragmentArgs(
  val sportsKey: String = "olympics_sports"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sports_key", this.sportsKey)
    return result
  }

  /**
   * Uses the same "sports_key" name as fromSavedStateHandle, so writing and then reading returns
   * an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sports_key", this.sportsKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OlympicsHubFragmentArgs {
      bundle.setClassLoader(OlympicsHubFragmentArgs::class.java.classLoader)
      val __sports_key : String?
      if (bundle.containsKey("sports_key")) {
        __sports_key = bundle.getString("sports_key")
        if (__sports_key == null) {
          throw IllegalArgumentException("Argument \"sports_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sports_key = "olympics_sports"
      }
      return OlympicsHubFragmentArgs(__sports_key)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OlympicsHubFragmentArgs {
      val __sports_key : String?
      if (savedStateHandle.contains("sports_key")) {
        __sports_key = savedStateHandle["sports_key"]
        if (__sports_key == null) {
          throw IllegalArgumentException("Argument \"sports_key\" is marked as non-null but was passed a null value")
        }
      } else {
        __sports_key = "olympics_sports"
      }
      return OlympicsHubFragmentArgs(__sports_key)
    }
  }
}
