/*
 * Holds a titled list of result pages and writes it to an Android Parcel as the title, then the
 * page count, then each page written by ResultPage itself; the private constructor must read the
 * fields back in exactly that order.
 */
package fr.telrobex.francetvsport.arch.domain.entities.live

import android.os.Parcel
import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage

data class LiveStaticsData(
    val title: String = "",
    val results: List<ResultPage> = emptyList(),
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<ResultPage>().apply {
            // The count written by writeToParcel tells how many pages follow, so an empty list
            // writes 0 and no page is read.
            val size = parcel.readInt()
            repeat(size) { add(ResultPage.CREATOR.createFromParcel(parcel)) }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int =
        0

    class Creator : Parcelable.Creator<LiveStaticsData> {
        override fun createFromParcel(parcel: Parcel): LiveStaticsData =
            LiveStaticsData(parcel)

        override fun newArray(size: Int): Array<LiveStaticsData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStaticsData> = Creator()
    }
}
