/*
 * Builds the navigation action from the shared graph to the video detail activity. Callers get a
 * NavDirections from the companion factory, and the private data class keeps the origin and video.
 * Whenever the navigation component reads its arguments, it packs them into a fresh Bundle under
 * the keys "origin" and "video".
 */
package fr.telrobex.francetvsport.arch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

class SharedGraphDirections private constructor() {
    private data class ActionFromSharedNavToVideoDetailActivity(
        val origin: NavigationToVideoDetailDetailOrigin,
        val video: VideoDetail
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_sharedNav_to_videoDetailActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The choice is made from the declared class, not the runtime object, and
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable?)
                } else {
                    // This only surfaces when arguments is read, not when the factory creates the
                    // action.
                    throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                    result.putParcelable("video", this.video as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                    result.putSerializable("video", this.video as Serializable?)
                } else {
                    throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * Equal origin and video give equal actions, since the holder is a data class.
         */
        fun actionFromSharedNavToVideoDetailActivity(
            origin: NavigationToVideoDetailDetailOrigin,
            video: VideoDetail
        ): NavDirections {
            return SharedGraphDirections.ActionFromSharedNavToVideoDetailActivity(origin, video)
        }
    }
}
