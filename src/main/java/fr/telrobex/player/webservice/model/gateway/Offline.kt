/*
 * Parcels the offline section as one Gson JSON string, which writeToParcel writes and
 * createFromParcel reads back into a new instance.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The gateway's offline section of a video. Parcelled as its JSON.
 */
data class Offline(
    val licenseKey: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        /**
         * Static field, as Android requires for a Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Offline> {
            override fun createFromParcel(parcel: Parcel): Offline = Gson().fromJson(parcel.readString(), Offline::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Offline>(size)
        }
    }
}
