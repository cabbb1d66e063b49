/*
 * Carries a widget's base URL, HTML and type as three strings, written to a Parcel and read back
 * in the same order by the private constructor.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

import android.os.Parcel
import android.os.Parcelable

data class Widget(
    val baseUrl: String,
    val html: String,
    val type: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(html)
        parcel.writeString(type)
    }

    override fun describeContents(): Int =
        0

    class Creator : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget =
            Widget(parcel)

        override fun newArray(size: Int): Array<Widget?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = Creator()
    }
}
