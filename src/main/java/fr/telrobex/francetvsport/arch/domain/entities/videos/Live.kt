/*
 * Models a live broadcast as a VideoDetail and lets it be passed between Android components as a
 * Parcelable. The secondary constructor reads fields from a Parcel in exactly the order
 * writeToParcel writes them, and the CREATOR companion sends unparcelling through that
 * constructor. Nested Image and VideoTag values are written and read through their own Parcelable
 * methods.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcel
import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.Image
import java.util.Date

data class Live(
        var isNotificationEnabled: Boolean,
        val mid: String = "",
        val uuid: String = "",
        override var title: String = "",
        override val type: String = "",
        override val image: Image = Image(),
        override val description: String = "",
        override val broadcastBeginDate: Long = 0L,
        val broadcastEndDate: Long = 0L,
        override val siVideoId: String = "",
        val videoType: VideoType = VideoType.FTV,
        override val duration: Int = 0,
        val isLive: Boolean = false,
        override val program: VideoTag = VideoTag(),
        override val category: String = "",
        override val subCategories: List<VideoTag> = emptyList(),
        override val event: VideoTag = VideoTag(),
        override val videoTitle: String = "",
        override val requiresAuthentication: Boolean = true,
        override val isAvailable: Boolean = true,
        override val siFilterId: String = "") : VideoDetail(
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
        siFilterId), Parcelable {

    // Percentage of the broadcast window already elapsed, based on the current time in seconds
    fun progress(): Int {
        // Both broadcast dates are treated as seconds, to match the millisecond clock divided by
        // 1000 on the next line.
        val totalTimeInSeconds = (broadcastEndDate - broadcastBeginDate)
        // With begin 1000, end 2000 and now 1500, this gives 500 / 1000 * 100 = 50. Before the
        // start it is negative, and after the end it exceeds 100. When the two dates are equal,
        // the float division yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val percentageOfProgress: Float =  ((Date().time / 1000) - broadcastBeginDate).toFloat() / totalTimeInSeconds * 100
        return percentageOfProgress.toInt()
    }

    /**
     * Arguments follow the primary constructor's positional order, and the reads mirror
     * writeToParcel field by field. A reordering on either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            VideoType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt() != 0,
            VideoTag.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            arrayListOf<VideoTag>().apply {
                // The count written before the tags sets how many VideoTag records follow; a zero
                // count leaves the list empty.
                val tagCount = parcel.readInt()
                for (i in 0 until tagCount) {
                    add(VideoTag.CREATOR.createFromParcel(parcel))
                }
            },
            VideoTag.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    /**
     * Booleans are stored as 0 or 1 ints, and the enum is stored by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNotificationEnabled) 1 else 0)
        parcel.writeString(mid)
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(type)
        image.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeLong(broadcastBeginDate)
        parcel.writeLong(broadcastEndDate)
        parcel.writeString(siVideoId)
        // The constructor rebuilds this with valueOf, which throws IllegalArgumentException for a
        // name with no matching constant.
        parcel.writeString(videoType.name)
        parcel.writeInt(duration)
        parcel.writeInt(if (isLive) 1 else 0)
        program.writeToParcel(parcel, flags)
        parcel.writeString(category)
        // The size must come before the elements so the reader knows how many to consume.
        parcel.writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(parcel, flags)
        }
        event.writeToParcel(parcel, flags)
        parcel.writeString(videoTitle)
        parcel.writeInt(if (requiresAuthentication) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(siFilterId)
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR provides it.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live {
            return Live(parcel)
        }

        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }
}
