/*
 * Builds the navigation actions that leave the saved-items screen, each as a private NavDirections
 * that pairs an action id with an argument Bundle. Callers use only the two factory functions of
 * the companion object. The action classes stay hidden and are read by the Navigation component
 * through actionId and arguments.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * Private constructor: the class is never instantiated, and only its companion factories are used.
 */
class SauvegardesFragmentDirections private constructor() {
  companion object {
    fun actionSauvegardesFragmentToVideoDetailActivity(
      origin: NavigationToVideoDetailDetailOrigin,
      video: VideoDetail,
    ): NavDirections = ActionSauvegardesFragmentToVideoDetailActivity(origin, video)

    /**
     * articleId defaults to -1 when omitted, and that value goes into the Bundle unchanged.
     */
    fun actionSauvegardesFragmentToArticleDetailFragment(articleId: Int = -1): NavDirections =
        ActionSauvegardesFragmentToArticleDetailFragment(articleId)

    private data class ActionSauvegardesFragmentToVideoDetailActivity(
      public val origin: NavigationToVideoDetailDetailOrigin,
      public val video: VideoDetail,
    ) : NavDirections {
      public override val actionId: Int = R.id.action_sauvegardesFragment_to_videoDetailActivity

      @Suppress("CAST_NEVER_SUCCEEDS")
      public override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is chosen by the declared class, not by the runtime object. Parcelable is
        // tested first, so a type implementing both interfaces is stored as Parcelable. A type
        // implementing neither leads to the exception, which is thrown each time arguments is
        // read.
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(VideoDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
    }

    /**
     * @param articleId Identifiant de l'article
     */
    private data class ActionSauvegardesFragmentToArticleDetailFragment(
      public val articleId: Int = -1,
    ) : NavDirections {
      public override val actionId: Int =
          R.id.action_sauvegardesFragment_to_articleDetailFragment

      /**
       * A fresh Bundle is built on every read, so changing the returned Bundle does not alter the
       * action.
       */
      public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        return result
      }
    }
  }
}
