/*
 * Describes an item's title, image, ids and broadcast time as read from JSON by Gson, and carries
 * it across a Parcel. Every field defaults to null, so absent JSON keys or an empty constructor
 * call leave it null.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Meta(
    @SerializedName("title") var title: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("plurimedia_id") val plurimediaId: String? = null,
    @SerializedName("additional_title") val additionalTitle: String? = null,
    @SerializedName("broadcasted_at") var broadcasted_at: Date? = null
) : Parcelable {
    private constructor(input: Parcel) : this(
        title = input.readString(),
        imageUrl = input.readString(),
        id = input.readString(),
        plurimediaId = input.readString(),
        additionalTitle = input.readString(),
        broadcasted_at = input.readSerializable() as Date?
    )

    /**
     * Writes fields in exactly the order the private constructor reads them. Parcel string calls
     * accept null, so null strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(id)
        parcel.writeString(plurimediaId)
        parcel.writeString(additionalTitle)
        // The date goes last as a Serializable, so the reader's cast yields either a Date or null.
        parcel.writeSerializable(broadcasted_at)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
