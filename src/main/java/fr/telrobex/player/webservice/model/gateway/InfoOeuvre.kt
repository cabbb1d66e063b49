/*
 * Holds the gateway's media description as four optional sections and exposes their fields as flat
 * properties, so a caller reads one property instead of walking markers, video, meta and lumen
 * itself. Most getters return null when the section or the field is missing. The Boolean and Int
 * getters fall back to false or 0, and timeshiftMode maps a raw video value onto an enum. The
 * object also travels between Android components as a Parcelable, so writeToParcel and CREATOR
 * must handle the four sections in the same order with the same presence flags.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson model of the gateway's media info. The getters flatten the nested sections so callers never
 * chain null checks. The "dravoza" JSON key fills the lumen property.
 */
data class InfoOeuvre(
    @SerializedName("markers") val markers: Markers?,
    @SerializedName("video") val video: Video?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("dravoza") val lumen: Lumen?
) : Parcelable {
    val id: String?
        get() = meta?.id

    val title: String?
        get() = meta?.title

    val image: String?
        get() = meta?.imageUrl

    val additionalTitle: String?
        get() = meta?.additionalTitle

    val broadcastedAt: Date?
        get() = meta?.broadcasted_at

    /**
     * Turns both a missing lumen section and an absent enabled flag into false, so this is true
     * only when the gateway sent true.
     */
    val isLumenEnabled: Boolean
        get() = lumen?.enabled ?: false

    val mediaLumenContentId: String?
        get() = lumen?.contentId

    val mediaLumenProperty: String?
        get() = lumen?.property

    val lumenLicense: String?
        get() = lumen?.license

    val spritesheet: List<String?>?
        get() = this.video?.spritesheets

    /**
     * Reports 0 when there is no video section or no duration, so a zero here cannot be told apart
     * from missing data.
     */
    val realDuration: Int
        get() = this.video?.duration ?: 0

    val offline: Offline?
        get() = this.video?.offline

    val comingNext: SkipSection?
        get() = this.video?.comingNext

    val token: String?
        get() = this.video?.token

    /**
     * Matches the raw timeshiftable value by exact equality against the companion constants. For
     * example, "auto" yields AUTO, while null, a missing video section, "Auto" or any other string
     * falls through to NONE.
     */
    val timeshiftMode: TimeshiftMode
        get() = when (this.video?.timeshiftable) {
            TIMESHIFTABLE_MANUAL -> TimeshiftMode.MANUAL
            TIMESHIFTABLE_AUTO -> TimeshiftMode.AUTO
            else -> TimeshiftMode.NONE
        }

    // video
    val skipIntro: SkipSection?
        get() = this.video?.skipIntro

    val skipRecap: SkipSection?
        get() = this.video?.skipRecap

    /**
     * From here down to netMeasurement, each getter reads one field of markers.estat and yields
     * null as soon as markers, estat or the field itself is missing.
     */
    val mediaChannel: String?
        get() = this.markers?.estat?.mediaChannel

    val level1: String?
        get() = this.markers?.estat?.level1

    val level2: String?
        get() = this.markers?.estat?.level2

    val level3: String?
        get() = this.markers?.estat?.level3

    val level4: String?
        get() = this.markers?.estat?.level4

    val level5: String?
        get() = this.markers?.estat?.level5

    val serial: String?
        get() = this.markers?.estat?.serial

    val streamGenre: String?
        get() = this.markers?.estat?.streamGenre

    val crmID: String?
        get() = this.markers?.estat?.crmID

    val dom: String?
        get() = this.markers?.estat?.dom

    val streamName: String?
        get() = this.markers?.estat?.streamName

    val newLevel1: String?
        get() = this.markers?.estat?.newLevel1

    val newLevel2: String?
        get() = this.markers?.estat?.newLevel2

    val newLevel3: String?
        get() = this.markers?.estat?.newLevel3

    val newLevel4: String?
        get() = this.markers?.estat?.newLevel4

    val newLevel5: String?
        get() = this.markers?.estat?.newLevel5

    val newLevel6: String?
        get() = this.markers?.estat?.newLevel6

    val newLevel7: String?
        get() = this.markers?.estat?.newLevel7

    val newLevel8: String?
        get() = this.markers?.estat?.newLevel8

    val newLevel9: String?
        get() = this.markers?.estat?.newLevel9

    val newLevel10: String?
        get() = this.markers?.estat?.newLevel10

    val newLevel11: String?
        get() = this.markers?.estat?.newLevel11

    val newLevel12: String?
        get() = this.markers?.estat?.newLevel12

    val newLevel13: String?
        get() = this.markers?.estat?.newLevel13

    val newLevel14: String?
        get() = this.markers?.estat?.newLevel14

    val newLevel15: String?
        get() = this.markers?.estat?.newLevel15

    val mediaContentId: String?
        get() = this.markers?.estat?.mediaContentId

    val mediaDiffMode: String?
        get() = this.markers?.estat?.mediaDiffMode

    val netMeasurement: String?
        get() = this.markers?.estat?.netMeasurement

    /**
     * The getters from csid through cuePoints read the markers.pub section in the same way, giving
     * null when any step is missing.
     */
    val csid: String?
        get() = markers?.pub?.csid

    val caid: String?
        get() = markers?.pub?.caid

    val sfid: String?
        get() = markers?.pub?.sfid

    val afid: String?
        get() = markers?.pub?.afid

    /**
     * As with isLumenEnabled, a missing pub section or flag reads as false rather than null.
     */
    val preview6h: Boolean
        get() = markers?.pub?.isPreview6h ?: false

    val mediaTailorUrl: String?
        get() = markers?.pub?.mediaTailorUrl

    val cuePoints: FloatArray?
        get() = markers?.pub?.cuePoints

    val npaw: Npaw?
        get() = markers?.npaw

    val analytics: Analytics?
        get() = markers?.analytics

    enum class TimeshiftMode {
        NONE,
        MANUAL,
        AUTO
    }

    /**
     * Writes each section behind an int presence flag: 0 for null, or 1 followed by the section's
     * own parcel data. The order is markers, video, meta, lumen. createFromParcel reads back in
     * exactly this order, so reordering or adding a section here without the same change there
     * shifts every later read. For example, a record with only meta set writes 0, 0, 1, meta's
     * data, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        markers.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        video.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        meta.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        lumen.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * These are the raw timeshiftable values that timeshiftMode recognises, and the gateway
         * text must match them exactly, including the "manuel" spelling.
         */
        const val TIMESHIFTABLE_MANUAL = "manuel"
        const val TIMESHIFTABLE_AUTO = "auto"

        @JvmField
        val CREATOR =
                object : Parcelable.Creator<InfoOeuvre> {
                    override fun createFromParcel(parcel: Parcel) =
                        InfoOeuvre(
                            markers = parcel.readInt().let {
                                if (it == 0) {
                                    null
                                } else {
                                    Markers.CREATOR.createFromParcel(parcel)
                                }
                            },
                            video = parcel.readInt().let {
                                if (it == 0) {
                                    null
                                } else {
                                    Video.CREATOR.createFromParcel(parcel)
                                }
                            },
                            meta = parcel.readInt().let {
                                if (it == 0) {
                                    null
                                } else {
                                    Meta.CREATOR.createFromParcel(parcel)
                                }
                            },
                            lumen = parcel.readInt().let {
                                if (it == 0) {
                                    null
                                } else {
                                    Lumen.CREATOR.createFromParcel(parcel)
                                }
                            },
                        )

                    // Used when arrays of this type are unparcelled, and every slot starts as
                    // null.
                    override fun newArray(size: Int) = arrayOfNulls<InfoOeuvre>(size)
                }
    }

}
