/*
 * Carries the two navigation arguments of the videos list screen, a query string and an origin,
 * and converts them to and from a Bundle and a SavedStateHandle under the keys "yattaQuerry" and
 * "origin". The write and read methods depend on using the same keys. Each read method throws when
 * either key is missing or holds null, so a built instance always has both values.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

data class VideosListFragmentArgs(
  val yattaQuerry: String,
  val origin: NavigationToVideoDetailDetailOrigin
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("yattaQuerry", this.yattaQuerry)
    // The origin is stored through whichever interface its type implements, with Parcelable
    // checked first. The check is on the class rather than the value, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.putParcelable("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.putSerializable("origin", this.origin as Serializable)
    } else {
      // Reached only if the origin type implements neither interface, in which case toBundle can
      // never return a Bundle.
      throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, but writes into a SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("yattaQuerry", this.yattaQuerry)
    if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.set("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.set("origin", this.origin as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideosListFragmentArgs {
      // Sets the class loader so that a Parcelable or Serializable origin can be rebuilt from the
      // bundle's stored data.
      bundle.setClassLoader(VideosListFragmentArgs::class.java.classLoader)
      val __yattaQuerry : String?
      if (bundle.containsKey("yattaQuerry")) {
        __yattaQuerry = bundle.getString("yattaQuerry")
        if (__yattaQuerry == null) {
          throw IllegalArgumentException("Argument \"yattaQuerry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yattaQuerry\" is missing and does not have an android:defaultValue")
      }
      val __origin : NavigationToVideoDetailDetailOrigin?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          // Read untyped and then cast. A stored value of some other type throws
          // ClassCastException here rather than IllegalArgumentException.
          __origin = bundle.get("origin") as NavigationToVideoDetailDetailOrigin?
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      // Both locals smart-cast to non-null here, because every null path above has already thrown.
      return VideosListFragmentArgs(__yattaQuerry, __origin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideosListFragmentArgs {
      val __yattaQuerry : String?
      if (savedStateHandle.contains("yattaQuerry")) {
        __yattaQuerry = savedStateHandle["yattaQuerry"]
        if (__yattaQuerry == null) {
          throw IllegalArgumentException("Argument \"yattaQuerry\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yattaQuerry\" is missing and does not have an android:defaultValue")
      }
      val __origin : NavigationToVideoDetailDetailOrigin?
      if (savedStateHandle.contains("origin")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          // The generic get takes its nullable origin type from the declared local, so the stored
          // value's type is not checked on this line.
          __origin = savedStateHandle["origin"]
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      return VideosListFragmentArgs(__yattaQuerry, __origin)
    }
  }
}
