/*
 * Carries the NPAW markers through a Parcel as one Gson JSON string: writeToParcel serializes the
 * whole object, and createFromParcel reads that string back into a new instance. All fields
 * default to null, so any key missing from the JSON stays null.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The gateway's NPAW Youbora markers (content metadata of the video). Parcelled as its JSON.
 */
data class Npaw(
    val title: String? = null,
    val titleEpisode: String? = null,
    val program: String? = null,
    val season: String? = null,
    val drmType: String? = null,
    val channel: String? = null,
    val contentType: String? = null,
    val contentGenre: String? = null,
    val appVersion: String? = null,
    val customDimension1: String? = null,
    val customDimension2: String? = null,
    val customDimension3: String? = null,
    val customDimension4: String? = null,
    val customDimension5: String? = null,
    val customDimension6: String? = null,
    val customDimension7: String? = null,
    val customDimension8: String? = null
) : Parcelable {
    /**
     * The flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        /**
         * Static field, as Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Npaw> {
            override fun createFromParcel(parcel: Parcel): Npaw = Gson().fromJson(parcel.readString(), Npaw::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Npaw>(size)
        }
    }
}
