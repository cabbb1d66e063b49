/*
 * Holds eleven image strings in square, logo, 16:9 and 3:4 sizes, picks a poster from the 3:4
 * sizes, and can be passed as a Parcelable. The parcel format is positional, so writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package fr.telrobex.francetvsport.arch.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var square: String = "",
    var squareLarge: String = "",
    var squareMedium: String = "",
    var logo: String = "",
    var large_16_9: String = "",
    var medium_16_9: String = "",
    var mobile_16_9: String = "",
    var small_16_9: String = "",
    var large_3x4: String = "",
    var medium_3x4: String = "",
    var small_3x4: String = ""
) : Parcelable {

    /**
     * True when any of the three 3:4 sizes is non-empty, so checking it first means
     * getPosterImageUrl will not throw.
     */
    fun hasPoster() =
        small_3x4.isNotEmpty() || medium_3x4.isNotEmpty() || large_3x4.isNotEmpty()

    /**
     * Picks the smallest non-empty 3:4 image. If small is empty and medium is set, medium is
     * returned. If all three are empty, it throws NoSuchElementException.
     */
    fun getPosterImageUrl() =
        small_3x4.takeIf { it.isNotEmpty() }
            ?: medium_3x4.takeIf { it.isNotEmpty() }
            ?: large_3x4.takeIf { it.isNotEmpty() }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(square)
        dest.writeString(squareLarge)
        dest.writeString(squareMedium)
        dest.writeString(logo)
        dest.writeString(large_16_9)
        dest.writeString(medium_16_9)
        dest.writeString(mobile_16_9)
        dest.writeString(small_16_9)
        dest.writeString(large_3x4)
        dest.writeString(medium_3x4)
        dest.writeString(small_3x4)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }

    class Creator : Parcelable.Creator<Image> {
        /**
         * Reads the strings back in the order writeToParcel wrote them. The !! never fails on
         * parcels written by writeToParcel, because every field is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
