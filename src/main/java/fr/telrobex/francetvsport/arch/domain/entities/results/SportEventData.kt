/*
 * Pairs a titled event with its event kind, data kind and result page, and writes them to a Parcel
 * as three strings followed by the nested page.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

import android.os.Parcel
import android.os.Parcelable

data class SportEventData(
    val title: String,
    val type: DataEventType,
    val dataType: DataType,
    val result: ResultPage,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DataEventType.valueOf(parcel.readString()!!),
        DataType.valueOf(parcel.readString()!!),
        ResultPage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeString(dataType.name)
        // The nested page is written last, so reading must call ResultPage's CREATOR only after
        // both enum names have been read.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int =
        0

    class Creator : Parcelable.Creator<SportEventData> {
        override fun createFromParcel(parcel: Parcel): SportEventData =
            SportEventData(parcel)

        override fun newArray(size: Int): Array<SportEventData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportEventData> = Creator()
    }
}
