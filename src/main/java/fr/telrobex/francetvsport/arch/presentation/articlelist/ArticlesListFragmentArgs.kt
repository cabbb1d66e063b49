/*
 * Carries the article list screen's single string argument picQuerry and converts it to and from a
 * Bundle or a SavedStateHandle under the key "picQuerry". Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * non-null value.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ArticlesListFragmentArgs(
  public val picQuerry: String
) : NavArgs {
  public fun toBundle(): Bundle {

    val result = Bundle()
    result.putString("picQuerry", this.picQuerry)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {

    val result = SavedStateHandle()
    result.set("picQuerry", this.picQuerry)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArticlesListFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = ArticlesListFragmentArgs::class.java.classLoader

      // A key that is missing and a key that holds null are told apart, and each throws with its
      // own message.
      val __picQuerry : String?
      if (bundle.containsKey("picQuerry")) {
        __picQuerry = bundle.getString("picQuerry")
        if (__picQuerry == null) {
          throw IllegalArgumentException("Argument \"picQuerry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"picQuerry\" is missing and does not have an android:defaultValue")
      }
      return ArticlesListFragmentArgs(__picQuerry)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticlesListFragmentArgs {
      // Follows the same rules as fromBundle, except that the class loader step is not needed.
      val __picQuerry : String?
      if (savedStateHandle.contains("picQuerry")) {
        __picQuerry = savedStateHandle["picQuerry"]
        if (__picQuerry == null) {
          throw IllegalArgumentException("Argument \"picQuerry\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"picQuerry\" is missing and does not have an android:defaultValue")
      }
      return ArticlesListFragmentArgs(__picQuerry)
    }
  }
}
