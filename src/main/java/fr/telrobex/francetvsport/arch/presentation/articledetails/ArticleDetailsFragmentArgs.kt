/*
 * Carries one required navigation argument, the article id, and converts it to and from a Bundle
 * and a SavedStateHandle under the key "articleId". The to- methods write the id. The from-
 * methods read it back and throw IllegalArgumentException when it is absent, so callers must set
 * the key when navigating.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleDetailsFragmentArgs(
  val articleId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any read.
      bundle.classLoader = ArticleDetailsFragmentArgs::class.java.classLoader
      val __articleId : Int
      // Checked with containsKey because getInt returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return ArticleDetailsFragmentArgs(__articleId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ArticleDetailsFragmentArgs {
      val __articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        // The handle can map a present key to null, so checking for the key is not enough; a null
        // value is rejected in the same way as a missing key.
        __articleId = savedStateHandle.get<Int>("articleId")
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return ArticleDetailsFragmentArgs(__articleId)
    }
  }
}
