/*
 * Holds ad settings that Gson fills from JSON, and lets them pass between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel stores only a sequence of values and no field names. Each nullable Long, Int or
 * Boolean is stored as an int presence flag followed by its value only when the flag is 1. Strings
 * and the float array are written directly, because Parcel records null for those types itself.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isPreview6h has no default value, so every constructor call must pass it, even if only as null.
 * cuePoints is read from the JSON key "midroll_timecode".
 */
data class Pub(
    @SerializedName("capping")
    val capping: Long? = null,

    @SerializedName("csid")
    val csid: String? = null,

    @SerializedName("caid")
    val caid: String? = null,

    @SerializedName("afid")
    val afid: String? = null,

    @SerializedName("sfid")
    val sfid: String? = null,

    @SerializedName("midroll_timecode")
    val cuePoints: FloatArray? = null,

    @SerializedName("isPreview6h")
    val isPreview6h: Boolean?,

    @SerializedName("mediaTailorUrl")
    val mediaTailorUrl: String? = null,

    @SerializedName("pollingInterval")
    val pollingInterval: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, capping = 300 writes 1 and then 300L, while a null capping writes only 0,
        // so the reader must not read a long after a 0 flag.
        capping?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(csid)

        parcel.writeString(caid)
        parcel.writeString(afid)
        parcel.writeString(sfid)

        parcel.writeFloatArray(cuePoints)

        // The Boolean is stored as a second int: true gives 1, 1 and false gives 1, 0, while null
        // gives a single 0.
        isPreview6h?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(mediaTailorUrl)

        pollingInterval?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Pub> {
        override fun createFromParcel(parcel: Parcel): Pub {
            // The flag is read first, and 0 means the field was null, so no value follows it in
            // the parcel.
            val capping = parcel.readInt().let {
                if (it == 0) null else parcel.readLong()
            }
            val csid = parcel.readString()
            val caid = parcel.readString()
            val afid = parcel.readString()
            val sfid = parcel.readString()
            val cuePoints = parcel.createFloatArray()
            val isPreview6h = parcel.readInt().let {
                // Any nonzero stored int is read back as true.
                if (it == 0) null else parcel.readInt() != 0
            }
            val mediaTailorUrl = parcel.readString()
            val pollingInterval = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            }
            return Pub(
                capping, csid, caid, afid, sfid, cuePoints,
                isPreview6h, mediaTailorUrl, pollingInterval
            )
        }

        override fun newArray(size: Int): Array<Pub?> = arrayOfNulls(size)
    }
}
