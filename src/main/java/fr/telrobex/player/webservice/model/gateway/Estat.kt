/*
 * Gives the eStat markers a Parcelable form through Gson: writeToParcel turns the whole object
 * into one JSON string, and createFromParcel reads that one string back and builds a new instance
 * from it. Every field is nullable with a null default, so a marker missing from the JSON stays
 * null. Reader and writer must stay in step, one string each way.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The gateway's eStat markers (Médiamétrie levels of the video). Parcelled as its JSON.
 */
data class Estat(
    val mediaChannel: String? = null,
    val level1: String? = null,
    val level2: String? = null,
    val level3: String? = null,
    val level4: String? = null,
    val level5: String? = null,
    val serial: String? = null,
    val streamGenre: String? = null,
    val crmID: String? = null,
    val dom: String? = null,
    val streamName: String? = null,
    val newLevel1: String? = null,
    val newLevel2: String? = null,
    val newLevel3: String? = null,
    val newLevel4: String? = null,
    val newLevel5: String? = null,
    val newLevel6: String? = null,
    val newLevel7: String? = null,
    val newLevel8: String? = null,
    val newLevel9: String? = null,
    val newLevel10: String? = null,
    val newLevel11: String? = null,
    val newLevel12: String? = null,
    val newLevel13: String? = null,
    val newLevel14: String? = null,
    val newLevel15: String? = null,
    val mediaContentId: String? = null,
    val mediaDiffMode: String? = null,
    val netMeasurement: String? = null
) : Parcelable {
    /**
     * The flags are not used; the parcel gets the same single string in every context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Estat> {
            override fun createFromParcel(parcel: Parcel): Estat = Gson().fromJson(parcel.readString(), Estat::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Estat>(size)
        }
    }
}
