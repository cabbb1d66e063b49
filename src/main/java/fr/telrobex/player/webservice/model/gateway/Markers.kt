/*
 * Holds four optional marker sections read from JSON under the Gson names shown, and carries them
 * between Android components as a Parcel. writeToParcel and the private Parcel constructor must
 * agree on one order: estat, analytics, npaw, pub. Each is written as an int presence flag, then
 * the nested object's own data only when the flag is 1. CREATOR rebuilds an instance from that
 * stream.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Markers(
    @SerializedName("estat") val estat: Estat?,
    @SerializedName("analytics") val analytics: Analytics?,
    @SerializedName("npaw") val npaw: Npaw?,
    @SerializedName("pub") val pub: Pub?
) : Parcelable {
    // Each marker is preceded by a presence flag: 0 for null, 1 otherwise
    private constructor(input: Parcel) : this(
        estat = if (input.readInt() == 0) null else Estat.CREATOR.createFromParcel(input),
        analytics = if (input.readInt() == 0) null else Analytics.CREATOR.createFromParcel(input),
        npaw = if (input.readInt() == 0) null else Npaw.CREATOR.createFromParcel(input),
        pub = if (input.readInt() == 0) null else Pub.CREATOR.createFromParcel(input)
    )

    /**
     * With only npaw set, this writes 0, 0, 1, the npaw fields, then 0. Moving any block here
     * without matching the constructor shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (estat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            estat.writeToParcel(parcel, flags)
        }
        if (analytics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analytics.writeToParcel(parcel, flags)
        }
        if (npaw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            npaw.writeToParcel(parcel, flags)
        }
        if (pub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pub.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Markers> {
            override fun createFromParcel(input: Parcel): Markers = Markers(input)

            override fun newArray(size: Int): Array<Markers?> = arrayOfNulls(size)
        }
    }
}
