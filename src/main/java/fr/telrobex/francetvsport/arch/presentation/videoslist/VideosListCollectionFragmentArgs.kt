/*
 * Holds the three navigation arguments of a videos list screen (a collection id, an origin value
 * and a title) and converts them to and from a Bundle and a SavedStateHandle. The two writers and
 * the two readers use the same three string keys, so renaming a key in one place breaks the round
 * trip. On reading, collectionId and origin are required: a missing key or a stored null throws
 * IllegalArgumentException, while a missing title falls back to the default. How origin is stored
 * depends on whether its class implements Parcelable or Serializable, checked at runtime; if it
 * implements neither, every conversion throws UnsupportedOperationException.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * title is the only optional argument; when omitted it defaults to an empty string, both here and
 * in the two readers.
 */
data class VideosListCollectionFragmentArgs(
  val collectionId: String,
  val origin: NavigationToVideoDetailDetailOrigin,
  val title: String = ""
) : NavArgs {
  /**
   * The warning is suppressed because the cast below only runs inside the branch whose
   * isAssignableFrom check has already proved that origin's class implements Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("collectionId", this.collectionId)
    // Parcelable is tested first, so a type that implements both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.putParcelable("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.putSerializable("origin", this.origin as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // title is always written, even when empty, so a later fromBundle finds the key and never
    // needs its fallback.
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collectionId", this.collectionId)
    if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.set("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
      result.set("origin", this.origin as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): VideosListCollectionFragmentArgs {
      // Parcelable values are unmarshalled lazily, so the class loader must be set before any
      // read, or the origin class may not be found.
      bundle.setClassLoader(VideosListCollectionFragmentArgs::class.java.classLoader)
      val __collectionId : String?
      if (bundle.containsKey("collectionId")) {
        // A key that is present but holds null is rejected below rather than being treated like a
        // missing key.
        __collectionId = bundle.getString("collectionId")
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
      }
      val __origin : NavigationToVideoDetailDetailOrigin?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          // The value is cast to a nullable type so that a stored null reaches the explicit check
          // below; a stored value of some other type would fail here with ClassCastException.
          __origin = bundle.get("origin") as NavigationToVideoDetailDetailOrigin?
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent title takes the same empty default as the constructor, so the argument is
        // optional in both directions.
        __title = ""
      }
      return VideosListCollectionFragmentArgs(__collectionId, __origin, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideosListCollectionFragmentArgs {
      val __collectionId : String?
      if (savedStateHandle.contains("collectionId")) {
        // The type of the read is inferred from the String? declaration; a value of another type
        // stored under this key fails at the cast.
        __collectionId = savedStateHandle["collectionId"]
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
      }
      val __origin : NavigationToVideoDetailDetailOrigin?
      if (savedStateHandle.contains("origin")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          // Unlike fromBundle, no class loader is set here, because the handle returns objects
          // already held in memory.
          __origin = savedStateHandle["origin"]
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return VideosListCollectionFragmentArgs(__collectionId, __origin, __title)
    }
  }
}
