/*
 * Holds the three nullable timing values of one section as read from JSON, and parcels each value
 * as an int presence flag followed by the value when present. timecode is a var, so it can change
 * after construction, unlike the other two fields.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkipSection(
    @SerializedName("timecode")
    var timecode: Float?,

    @SerializedName("duration")
    val duration: Float?,

    @SerializedName("time_before_dismiss")
    val timeBeforeDismiss: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Returns true when at least one of the three fields is null, so true means the section is
     * incomplete, not that every field is null.
     */
    fun areFieldsNull(): Boolean {
        return (duration == null || timecode == null || timeBeforeDismiss == null)
    }

    /**
     * The write order timecode, duration, timeBeforeDismiss must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timecode?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        duration?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        timeBeforeDismiss?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SkipSection> {
        override fun createFromParcel(parcel: Parcel): SkipSection {
            // A flag of 0 means null with no float following it, for example a missing timecode.
            val timecode = parcel.readInt().let {
                if (it == 0) null else parcel.readFloat()
            }
            val duration = parcel.readInt().let {
                if (it == 0) null else parcel.readFloat()
            }
            val timeBeforeDismiss = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            }
            return SkipSection(timecode, duration, timeBeforeDismiss)
        }

        override fun newArray(size: Int): Array<SkipSection?> = arrayOfNulls(size)
    }
}
