/*
 * Describes a video clip as a VideoDetail that can also be sent through an Android Parcel. Every
 * VideoDetail property is overridden and handed straight to the parent constructor, and id is
 * added on top. A Parcel carries no field names, so writeToParcel and the nested Creator must
 * agree exactly on the order and encoding of fields. The static CREATOR field is what the
 * framework looks up to rebuild instances.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcel
import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.Image

/**
 * Only broadcastBeginDate and category lack defaults, so every caller must supply them; the rest
 * fall back to empty strings, zero, true or false flags, or default tags.
 */
data class Clip(
    val id: String = "",
    override val title: String = "",
    override val type: String = "",
    override val image: Image = Image(),
    override val description: String = "",
    override val siVideoId: String = "",
    override val duration: Int = 0,
    override val program: VideoTag = VideoTag(),
    override val broadcastBeginDate: Long,
    override val category: String,
    override val subCategories: List<VideoTag> = emptyList(),
    override val event: VideoTag = VideoTag(),
    override val videoTitle: String = "",
    override val requiresAuthentication: Boolean = true,
    override val isAvailable: Boolean = true,
    override var isBookmarked: Boolean = false
) : Parcelable, VideoDetail(
    siVideoId = siVideoId,
    title = title,
    broadcastBeginDate = broadcastBeginDate,
    program = program,
    category = category,
    subCategories = subCategories,
    event = event,
    type = type,
    image = image,
    description = description,
    duration = duration,
    videoTitle = videoTitle,
    isBookmarked = isBookmarked,
    requiresAuthentication = requiresAuthentication,
    isAvailable = isAvailable
) {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        // Nested Image and VideoTag values write themselves inline into this parcel, so their
        // bytes sit between the neighbouring fields.
        image.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeString(siVideoId)
        parcel.writeInt(duration)
        program.writeToParcel(parcel, flags)
        parcel.writeLong(broadcastBeginDate)
        parcel.writeString(category)
        // The size goes first so the reader knows how many tags follow; for example, two
        // subcategories write 2 and then two tag blocks.
        parcel.writeInt(subCategories.size)
        subCategories.forEach { it.writeToParcel(parcel, flags) }
        event.writeToParcel(parcel, flags)
        parcel.writeString(videoTitle)
        // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (requiresAuthentication) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

    class Creator : Parcelable.Creator<Clip> {
        override fun createFromParcel(parcel: Parcel): Clip {
            // Fields are read in the same order writeToParcel writes them
            return Clip(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                type = parcel.readString()!!,
                image = Image.CREATOR.createFromParcel(parcel),
                description = parcel.readString()!!,
                siVideoId = parcel.readString()!!,
                duration = parcel.readInt(),
                program = VideoTag.CREATOR.createFromParcel(parcel),
                broadcastBeginDate = parcel.readLong(),
                category = parcel.readString()!!,
                subCategories = List(parcel.readInt()) { VideoTag.CREATOR.createFromParcel(parcel) },
                event = VideoTag.CREATOR.createFromParcel(parcel),
                videoTitle = parcel.readString()!!,
                requiresAuthentication = parcel.readInt() != 0,
                isAvailable = parcel.readInt() != 0,
                isBookmarked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Clip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clip> = Creator()
    }
}
