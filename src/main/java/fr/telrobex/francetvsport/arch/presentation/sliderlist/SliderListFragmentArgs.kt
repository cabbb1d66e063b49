/*
 * Carries the three arguments of the slider list screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "filter", "title" and "shouldShowSeeMoreButton". The writers
 * toBundle and toSavedStateHandle put all three keys, and the readers fromBundle and
 * fromSavedStateHandle require all three. A value written by one writer therefore reads back
 * through the matching reader. Neither reader supplies defaults: a missing key or a null string
 * ends in IllegalArgumentException.
 */
package fr.telrobex.francetvsport.arch.presentation.sliderlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SliderListFragmentArgs(
  public val filter: String,
  public val title: String,
  public val shouldShowSeeMoreButton: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("filter", this.filter)
    result.putString("title", this.title)
    result.putBoolean("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
    return result
  }

  /**
   * Returns a new handle on each call, holding only these three entries.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("filter", this.filter)
    result.set("title", this.title)
    result.set("shouldShowSeeMoreButton", this.shouldShowSeeMoreButton)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SliderListFragmentArgs {
      // The class loader is set before any get call, so it is in place when the Bundle unpacks its
      // contents.
      bundle.setClassLoader(SliderListFragmentArgs::class.java.getClassLoader())
      val __filter : String?
      if (bundle.containsKey("filter")) {
        __filter = bundle.getString("filter")
        // containsKey passes when the key maps to null, so null is checked separately. A Bundle
        // with "filter" set to null reaches this throw, not the missing-key one.
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // getBoolean would return false for an absent key, so the containsKey check is what makes
      // this argument required. A stored false is accepted as a valid value.
      val __shouldShowSeeMoreButton : Boolean
      if (bundle.containsKey("shouldShowSeeMoreButton")) {
        __shouldShowSeeMoreButton = bundle.getBoolean("shouldShowSeeMoreButton")
      } else {
        throw IllegalArgumentException("Required argument \"shouldShowSeeMoreButton\" is missing and does not have an android:defaultValue")
      }
      return SliderListFragmentArgs(__filter, __title, __shouldShowSeeMoreButton)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SliderListFragmentArgs {
      val __filter : String?
      if (savedStateHandle.contains("filter")) {
        __filter = savedStateHandle["filter"]
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Unlike in fromBundle, the boolean is read as nullable, since the handle can hold null
      // under this key. A null is rejected here rather than read as false.
      val __shouldShowSeeMoreButton : Boolean?
      if (savedStateHandle.contains("shouldShowSeeMoreButton")) {
        __shouldShowSeeMoreButton = savedStateHandle["shouldShowSeeMoreButton"]
        if (__shouldShowSeeMoreButton == null) {
          throw IllegalArgumentException("Argument \"shouldShowSeeMoreButton\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shouldShowSeeMoreButton\" is missing and does not have an android:defaultValue")
      }
      return SliderListFragmentArgs(__filter, __title, __shouldShowSeeMoreButton)
    }
  }
}
