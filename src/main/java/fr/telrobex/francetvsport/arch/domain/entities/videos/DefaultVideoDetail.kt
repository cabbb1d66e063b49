/*
 * Lets a video's detail record pass between Android components by writing it into a Parcel and
 * rebuilding it from one. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order and encoding, because a Parcel holds values only by position. Changing a
 * field means changing both methods together.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcel
import android.os.Parcelable

import fr.telrobex.francetvsport.arch.domain.entities.Image

/**
 * isNotificationEnabled is the only constructor parameter without a default, so every caller must
 * supply it. The overridden values are also handed to the VideoDetail constructor.
 */
data class DefaultVideoDetail(
    var isNotificationEnabled: Boolean,
    val id: String = "",
    val mid: String = "",
    val uuid: String = "",
    override var title: String = "",
    override val type: String = "",
    override val image: Image = Image(),
    override val description: String = "",
    override val broadcastBeginDate: Long = 0,
    val broadcastEndDate: Long = 0,
    override val siVideoId: String = "",
    val videoType: VideoType = VideoType.FTV,
    override val duration: Int = 0,
    val isLive: Boolean = false,
    override val program: VideoTag = VideoTag(),
    override val category: String = "",
    override val subCategories: List<VideoTag> = listOf(),
    override val event: VideoTag = VideoTag(),
    override val videoTitle: String = "",
    override val requiresAuthentication: Boolean = true,
    override val isAvailable: Boolean = true,
    override val siFilterId: String = "",
    override var isBookmarked: Boolean = false
) : VideoDetail(
    siVideoId,
    title,
    broadcastBeginDate,
    program,
    category,
    subCategories,
    event,
    type,
    image,
    description,
    duration,
    videoTitle,
    requiresAuthentication,
    isAvailable,
    siFilterId,
    isBookmarked
), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultVideoDetail> {
            // Reads values in the order writeToParcel wrote them. Each readString()!! throws if
            // the Parcel held a null string. Each Int read as != 0 turns the 1 or 0 written back
            // into a Boolean.
            override fun createFromParcel(parcel: Parcel): DefaultVideoDetail =
                DefaultVideoDetail(
                    isNotificationEnabled = parcel.readInt() != 0,
                    id = parcel.readString()!!,
                    mid = parcel.readString()!!,
                    uuid = parcel.readString()!!,
                    title = parcel.readString()!!,
                    type = parcel.readString()!!,
                    image = Image.CREATOR.createFromParcel(parcel),
                    description = parcel.readString()!!,
                    broadcastBeginDate = parcel.readLong(),
                    broadcastEndDate = parcel.readLong(),
                    siVideoId = parcel.readString()!!,
                    videoType = VideoType.valueOf(parcel.readString()!!),
                    duration = parcel.readInt(),
                    isLive = parcel.readInt() != 0,
                    program = VideoTag.CREATOR.createFromParcel(parcel),
                    category = parcel.readString()!!,
                    subCategories = run {
                        // The count written before the tags tells how many VideoTag records
                        // follow. For example, 2 leads to two createFromParcel calls in order, and
                        // 0 yields an empty list.
                        val size = parcel.readInt()
                        MutableList(size) {
                            VideoTag.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    },
                    event = VideoTag.CREATOR.createFromParcel(parcel),
                    videoTitle = parcel.readString()!!,
                    requiresAuthentication = parcel.readInt() != 0,
                    isAvailable = parcel.readInt() != 0,
                    siFilterId = parcel.readString()!!,
                    isBookmarked = parcel.readInt() != 0
                )

            // The slots start as null; the framework fills them as it reads each element.
            override fun newArray(size: Int): Array<DefaultVideoDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0.
        parcel.writeInt(if (isNotificationEnabled) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(mid)
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(type)
        // Image writes itself in place, so its fields sit between type and description in the
        // stream.
        image.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeLong(broadcastBeginDate)
        parcel.writeLong(broadcastEndDate)
        parcel.writeString(siVideoId)
        // The enum's name is stored, so renaming a VideoType constant stops older parcels from
        // reading, because valueOf throws on an unknown name.
        parcel.writeString(videoType.name)
        parcel.writeInt(duration)
        parcel.writeInt(if (isLive) 1 else 0)
        program.writeToParcel(parcel, flags)
        parcel.writeString(category)
        // The size must come before the tags so the reader knows how many to read.
        parcel.writeInt(subCategories.size)
        subCategories.forEach { it.writeToParcel(parcel, flags) }
        event.writeToParcel(parcel, flags)
        parcel.writeString(videoTitle)
        parcel.writeInt(if (requiresAuthentication) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(siFilterId)
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }
}
