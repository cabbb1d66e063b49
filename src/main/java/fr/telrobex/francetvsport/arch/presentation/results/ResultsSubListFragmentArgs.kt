/*
 * Moves the one required "thematic" argument between a typed ResultsSubListFragmentArgs value and
 * the Bundle or SavedStateHandle that carries it, always under the key "thematic". Writing stores
 * it as Parcelable first, then as Serializable, and otherwise throws
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when the key is
 * absent or maps to null. The Bundle pair and the SavedStateHandle pair follow the same checks, so
 * a value written by one method of a pair is read back by its partner.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import fr.telrobex.francetvsport.arch.presentation.results.entities.ThematicResultUi

import java.io.Serializable

public data class ResultsSubListFragmentArgs(
  public val thematic: ThematicResultUi
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class rather than the instance, so every call takes the same
    // branch; a class that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
      result.putParcelable("thematic", this.thematic as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
      result.putSerializable("thematic", this.thematic as Serializable)
    } else {
      throw UnsupportedOperationException(ThematicResultUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
      result.set("thematic", this.thematic as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
      result.set("thematic", this.thematic as Serializable)
    } else {
      throw UnsupportedOperationException(ThematicResultUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResultsSubListFragmentArgs {
      // Sets the class loader so the stored ThematicResultUi can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(ResultsSubListFragmentArgs::class.java.classLoader)
      val __thematic : ThematicResultUi?
      if (bundle.containsKey("thematic")) {
        if (Parcelable::class.java.isAssignableFrom(ThematicResultUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
          // A key that maps to null passes containsKey and the cast, then fails the null check
          // below with its own message.
          __thematic = bundle.get("thematic") as ThematicResultUi?
        } else {
          throw UnsupportedOperationException(ThematicResultUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__thematic == null) {
          throw IllegalArgumentException("Argument \"thematic\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a caller that omits the argument gets this exception rather than
        // an empty value.
        throw IllegalArgumentException("Required argument \"thematic\" is missing and does not have an android:defaultValue")
      }
      return ResultsSubListFragmentArgs(__thematic)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResultsSubListFragmentArgs {
      val __thematic : ThematicResultUi?
      if (savedStateHandle.contains("thematic")) {
        if (Parcelable::class.java.isAssignableFrom(ThematicResultUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ThematicResultUi::class.java)) {
          // No class loader is set here, because the value is read from the handle and not from a
          // Bundle.
          __thematic = savedStateHandle.get<ThematicResultUi?>("thematic")
        } else {
          throw UnsupportedOperationException(ThematicResultUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__thematic == null) {
          throw IllegalArgumentException("Argument \"thematic\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"thematic\" is missing and does not have an android:defaultValue")
      }
      return ResultsSubListFragmentArgs(__thematic)
    }
  }
}
