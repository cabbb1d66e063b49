/*
 * Describes a video to play, keyed by its string value and a Type, with optional metadata, ad,
 * tracking and diffusion settings, and lets it cross component boundaries as a Parcelable. The
 * companion factories build the ID, OFFLINE and DOWNLOAD variants with every other field at its
 * default, and callers fill in the rest through the mutable properties. writeToParcel and
 * CREATOR.createFromParcel share one field order, so the two must change together. Equality and
 * hashing look only at value.
 */
package fr.telrobex.player.core.init

import android.os.Parcel
import android.os.Parcelable

import com.google.android.exoplayer2.offline.StreamKey

import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.config.FtvDiffusionMode
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre

import java.util.ArrayList

class FtvVideo protected constructor(
    var value: String,
    val type: Type = Type.ID,
    val gioUrl: String? = null,
    var trackKeys: List<StreamKey>? = null,
    var bypassPreroll: Boolean = false,
    var title: String? = null,
    var additionalTitle: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var infoOeuvre: InfoOeuvre? = null,
    var media: Media? = null,
    var startPositionSec: Int = 0,
    var logo: FtvVideoLogo? = null,
    var watchTimeList: List<Int>? = null,
    var adsConfig: AdsConfig? = AdsConfig(),
    var trackingData: FtvVideoTrackingData = FtvVideoTrackingData(),
    internal var diffusionMode: FtvDiffusionMode? = null,
    internal var trackingUrl: String? = null
) : Parcelable {

    /**
     * The constant name is what goes into the parcel and is read back with valueOf, so renaming a
     * constant makes parcels holding the old name throw IllegalArgumentException on read.
     */
    enum class Type {
        ID,
        OFFLINE,
        DOWNLOAD,
    }

    /**
     * False when media is null; otherwise the result is media's live flag.
     */
    fun isLive(): Boolean {
        return media?.live ?: false
    }

    /**
     * The explicit null check matters: with infoOeuvre null, null != NONE would be true, so
     * without it a live video with no infoOeuvre would count as timeshiftable.
     */
    fun isTimeshiftable(): Boolean {
        return infoOeuvre != null && infoOeuvre?.timeshiftMode != InfoOeuvre.TimeshiftMode.NONE && isLive()
    }

    /**
     * False when infoOeuvre or its lumen is missing.
     */
    fun isP2pEnabled(): Boolean {
        return infoOeuvre?.lumen?.enabled ?: false
    }

    /**
     * Only value is compared, so two instances with the same id but a different type or metadata
     * are equal and collapse into one key in sets and maps; hashCode follows the same rule to keep
     * the contract.
     */
    override fun equals(other: Any?): Boolean {
        return other is FtvVideo && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type.name)
        parcel.writeString(gioUrl)
        // Lists are written as a presence flag, then the size, then each element; two keys write
        // 1, 2, key, key, while null writes just 0.
        if (trackKeys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trackKeys!!.size)
            for (trackKey in trackKeys!!) {
                parcel.writeParcelable(trackKey, flags)
            }
        }
        parcel.writeInt(if (bypassPreroll) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(additionalTitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        if (infoOeuvre == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoOeuvre?.writeToParcel(parcel, flags)
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(startPositionSec)
        // writeParcelable records a null logo itself, so no presence flag is written here,
        // matching the plain readParcelable on read.
        parcel.writeParcelable(logo, flags)
        if (watchTimeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watchTimeList!!.size)
            for (watchTime in watchTimeList!!) {
                parcel.writeInt(watchTime)
            }
        }
        if (adsConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adsConfig?.writeToParcel(parcel, flags)
        }
        // trackingData is non-null, so it is written without a flag and read back unconditionally.
        trackingData.writeToParcel(parcel, flags)
        if (diffusionMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as the enum name and rebuilt with FtvDiffusionMode.valueOf.
            parcel.writeString(diffusionMode!!.name)
        }
        parcel.writeString(trackingUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FtvVideo> = object : Parcelable.Creator<FtvVideo> {
            override fun createFromParcel(parcel: Parcel): FtvVideo {
                // Arguments are evaluated in order, each reading the next value from the parcel,
                // so their order mirrors writeToParcel exactly; value and type use !! and throw if
                // the parcel holds null there.
                return FtvVideo(
                    value = parcel.readString()!!,
                    type = Type.valueOf(parcel.readString()!!),
                    gioUrl = parcel.readString(),
                    trackKeys = if (parcel.readInt() == 0) null else ArrayList<StreamKey?>().apply {
                        // The earlier readInt consumed the presence flag; this one reads the
                        // element count.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(FtvVideo::class.java.classLoader))
                        }
                    } as List<StreamKey>,
                    bypassPreroll = parcel.readInt() != 0,
                    title = parcel.readString(),
                    additionalTitle = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    infoOeuvre = if (parcel.readInt() == 0) null else InfoOeuvre.CREATOR.createFromParcel(parcel),
                    media = if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    startPositionSec = parcel.readInt(),
                    logo = parcel.readParcelable(FtvVideo::class.java.classLoader),
                    watchTimeList = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    adsConfig = if (parcel.readInt() == 0) null else AdsConfig.CREATOR.createFromParcel(parcel),
                    trackingData = FtvVideoTrackingData.CREATOR.createFromParcel(parcel),
                    diffusionMode = if (parcel.readInt() == 0) null else FtvDiffusionMode.valueOf(
                        parcel.readString()!!
                    ),
                    trackingUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FtvVideo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Create [FtvVideo] object using a video id [value]
         */
        @JvmStatic
        fun createFromId(value: String): FtvVideo {
            // Type.ID with no gioUrl and every other field at its default.
            return FtvVideo(value)
        }

        /**
         * Create [FtvVideo] object using a video id [value] and a GIO [gioUrl]
         */
        @JvmStatic
        fun createFromId(value: String, gioUrl: String?): FtvVideo {
            return FtvVideo(value, Type.ID, gioUrl)
        }

        /**
         * Create an offline [FtvVideo] object from [value]
         */
        @JvmStatic
        fun createOfflineFromId(value: String): FtvVideo {
            return FtvVideo(value, type = Type.OFFLINE)
        }

        /**
         * Create a download [FtvVideo] object from [value]
         */
        @JvmStatic
        fun createDownloadFromId(value: String): FtvVideo {
            return FtvVideo(value, type = Type.DOWNLOAD)
        }
    }
}
