/*
 * Holds one broadcast slot read by Gson from JSON and passed around as a Parcelable. isSimilar
 * compares two slots by their timing alone. timeDelay has no SerializedName, so Gson matches it by
 * its property name.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BroadcastTime(
    @SerializedName("broadcasted_at")
    val date: Date?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("pretitle")
    val pretitle: String?,
    @SerializedName("additional_title")
    val additionalTitle: String?,
    @SerializedName("expected_duration")
    val expectedDuration: String?,
    @SerializedName("editorial_title")
    val editorialTitle: String?,
    val timeDelay: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The Date goes in as a Serializable, and createFromParcel casts it back, so a null date
        // comes back as null.
        writeSerializable(date)
        writeString(title)
        writeString(pretitle)
        writeString(additionalTitle)
        writeString(expectedDuration)
        writeString(editorialTitle)
        writeLong(timeDelay)
    }

    /**
     * Titles and timeDelay are ignored here. Two slots with equal date and expectedDuration but
     * different titles count as similar, and two null dates also match.
     */
    fun isSimilar(b: BroadcastTime): Boolean {
        return this.date == b.date && this.expectedDuration == b.expectedDuration
    }

    companion object CREATOR : Parcelable.Creator<BroadcastTime> {
        /**
         * Reads values in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BroadcastTime(
                date = readSerializable() as Date?,
                title = readString(),
                pretitle = readString(),
                additionalTitle = readString(),
                expectedDuration = readString(),
                editorialTitle = readString(),
                timeDelay = readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BroadcastTime>(size)
    }
}
