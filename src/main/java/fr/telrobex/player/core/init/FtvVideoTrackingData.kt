/*
 * Holds tracking fields for one video and copies them into an Android Parcel and back out.
 * writeToParcel writes the fields in a fixed order. Each nullable Int is written as a 0 or 1 flag,
 * and the value follows only when the flag is 1. Creator.createFromParcel reads in exactly that
 * order, so adding or moving a field means changing both methods together.
 */
package fr.telrobex.player.core.init

import android.os.Parcel
import android.os.Parcelable

data class FtvVideoTrackingData(
    var programName: String = "",
    var videoTitle: String = "",
    var season: Int? = null,
    internal var tunnelPosition: String = "",
    internal var tunnelSize: Int? = null,
    var pageProvenance: String = "",
    var zoneProvenance: String = "",
    var positionVignette: String = "",
    var idVideoOffre: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programName)
        parcel.writeString(videoTitle)
        // For a null season only the 0 flag is written, so the reader must check the flag before
        // it reads a value.
        if (season == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            season?.let { parcel.writeInt(it) }
        }
        parcel.writeString(tunnelPosition)
        if (tunnelSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tunnelSize?.let { parcel.writeInt(it) }
        }
        parcel.writeString(pageProvenance)
        parcel.writeString(zoneProvenance)
        parcel.writeString(positionVignette)
        parcel.writeString(idVideoOffre)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FtvVideoTrackingData> {
        override fun createFromParcel(parcel: Parcel): FtvVideoTrackingData {
            // The readString()!! calls hold because the writer only ever writes non-null String
            // fields.
            return FtvVideoTrackingData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FtvVideoTrackingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FtvVideoTrackingData> = Creator()
    }
}
