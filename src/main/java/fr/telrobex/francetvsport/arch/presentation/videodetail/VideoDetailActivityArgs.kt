/*
 * Holds the two required arguments of the video detail screen, an origin and a video, and moves
 * them into and out of a Bundle or a SavedStateHandle under the keys "origin" and "video". For
 * each argument, writing checks at run time whether the declared class implements Parcelable, then
 * Serializable, and throws UnsupportedOperationException if it implements neither. Reading checks
 * in turn that the key is present, that the same type rule holds and that the value is non-null,
 * and throws IllegalArgumentException for a missing or null argument. The key strings must stay
 * identical in the writers and readers, or a round trip fails on the missing key.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import java.io.Serializable

/**
 * Being a data class, two instances are equal when both origin and video are equal. NavArgs adds
 * no members here.
 */
data class VideoDetailActivityArgs(
    val origin: NavigationToVideoDetailDetailOrigin,
    val video: VideoDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime instance. Parcelable is tried
        // first, so a class implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        } else {
            // Throwing here abandons the partly filled Bundle, and the video argument is never
            // written.
            throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same branch order as for origin, applied independently, so each argument may
        // be stored through a different interface.
        if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
            result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
            result.putSerializable("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle with the same keys and checks, but it stores both values through set
     * on a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
            result.set("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
            result.set("origin", this.origin as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VideoDetail::class.java)) {
            result.set("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
            result.set("video", this.video as Serializable)
        } else {
            throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailActivityArgs {
            // Setting the class loader lets the Bundle resolve the app's own Parcelable or
            // Serializable classes when get unpacks the stored values.
            bundle.setClassLoader(VideoDetailActivityArgs::class.java.classLoader)
            // containsKey separates an absent key from a key holding null. The absent case is
            // rejected here, and the null case after the read.
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) && !Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is to a nullable type, so a stored null passes and is reported below, while
            // a value of another type throws ClassCastException.
            val origin = bundle.get("origin") as NavigationToVideoDetailDetailOrigin?
            if (origin == null) {
                throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            }
            // Video is validated only after origin has been read, so a Bundle missing both keys
            // reports origin.
            if (!bundle.containsKey("video")) {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(VideoDetail::class.java) && !Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val video = bundle.get("video") as VideoDetail?
            if (video == null) {
                throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.")
            }
            return VideoDetailActivityArgs(origin, video)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailActivityArgs {
            // This follows the same order as fromBundle, with no class loader step, and its null
            // messages lack the final period.
            if (!savedStateHandle.contains("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java) && !Serializable::class.java.isAssignableFrom(NavigationToVideoDetailDetailOrigin::class.java)) {
                throw UnsupportedOperationException(NavigationToVideoDetailDetailOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // get<Any> returns the raw stored object, and the nullable cast then behaves as in
            // fromBundle: null is caught below, and a wrong type throws ClassCastException.
            val origin = savedStateHandle.get<Any>("origin") as NavigationToVideoDetailDetailOrigin?
            if (origin == null) {
                throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("video")) {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(VideoDetail::class.java) && !Serializable::class.java.isAssignableFrom(VideoDetail::class.java)) {
                throw UnsupportedOperationException(VideoDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val video = savedStateHandle.get<Any>("video") as VideoDetail?
            if (video == null) {
                throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value")
            }
            return VideoDetailActivityArgs(origin, video)
        }
    }
}
