/*
 * Describes one result page with a title, tags and a Widget, and writes them to a Parcel in that
 * order; the private constructor reads them back in the same order, and the widget is rebuilt by
 * Widget's own CREATOR.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

import android.os.Parcel
import android.os.Parcelable

data class ResultPage(
    val title: String,
    val tags: List<String>,
    val widget: Widget
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        Widget.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(tags)
        widget.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int =
        0

    class Creator : Parcelable.Creator<ResultPage> {
        override fun createFromParcel(parcel: Parcel): ResultPage =
            ResultPage(parcel)

        override fun newArray(size: Int): Array<ResultPage?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPage> = Creator()
    }
}
