/*
 * Carries the gateway's lumen settings (an enabled flag, a content id, a property and a license)
 * and copies them through an Android Parcel. writeToParcel and CREATOR share one field order. The
 * nullable enabled flag takes an extra presence int, so null, false and true each survive the
 * round trip.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Lumen(
    @SerializedName("enabled") var enabled: Boolean? = false,
    @SerializedName("content_id") var contentId: String? = null,
    @SerializedName("property") val property: String? = null,
    @SerializedName("license") val license: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes a single 0, and a value writes 1 followed by 1 or 0, so true becomes 1,1 and
        // false becomes 1,0.
        enabled.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // The strings follow the flag in this fixed order, and writeString keeps null distinct
        // from an empty string.
        out.writeString(contentId)
        out.writeString(property)
        out.writeString(license)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Lumen> {
                override fun createFromParcel(parcel: Parcel) =
                    Lumen(
                        enabled = parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                // Any nonzero value int decodes as true.
                                parcel.readInt() != 0
                            }
                        },
                        contentId = parcel.readString(),
                        property = parcel.readString(),
                        license = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<Lumen>(size)
            }
    }
}
