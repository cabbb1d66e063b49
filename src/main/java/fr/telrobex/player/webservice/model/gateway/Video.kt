/*
 * Video metadata returned by the gateway, filled from JSON through the Gson keys on each field and
 * passed between Android components as a Parcelable. writeToParcel stores every field in
 * constructor order, and CREATOR.createFromParcel reads them back positionally in that same order.
 * Any change to the field list, or to either method's sequence, must be mirrored in the other or
 * later fields will be read from the wrong bytes.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only url and token are mutable, so they can be replaced after parsing while the rest stay fixed;
 * workflow is the only non-null String.
 */
data class Video(
        @SerializedName("workflow")
        val workflow: String,
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("is_live")
        val isLive: Boolean = false,
        @SerializedName("spritesheets")
        val spritesheets: List<String>? = null,
        @SerializedName("drm_type")
        val drmType: String?,
        @SerializedName("license_type")
        val licenseType: String?,
        @SerializedName("format")
        val format: String?,
        @SerializedName("code_erreur")
        val codeErreur: String?,
        @SerializedName("offline_rights")
        val hasOfflineRights: Boolean = false,
        @SerializedName("url")
        var url: String?,
        @SerializedName("CERT")
        val cert: String?,
        @SerializedName("embed")
        val isEmbed: Boolean = false,
        @SerializedName("token")
        var token: String?,
        @SerializedName("timeshiftable")
        val timeshiftable: String?,
        @SerializedName("coming_next")
        val comingNext: SkipSection?,
        @SerializedName("offline")
        val offline: Offline?,
        @SerializedName("skip_intro")
        val skipIntro: SkipSection?,
        @SerializedName("previously")
        val skipRecap: SkipSection?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workflow)
        parcel.writeInt(duration)
        // Booleans travel as ints, 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isLive) 1 else 0)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(spritesheets)
        parcel.writeString(drmType)
        parcel.writeString(licenseType)
        parcel.writeString(format)
        parcel.writeString(codeErreur)
        parcel.writeInt(if (hasOfflineRights) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(cert)
        parcel.writeInt(if (isEmbed) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(timeshiftable)
        // Each nullable nested object gets a presence flag first. For example, a null comingNext
        // writes a single 0, and the reader then goes straight on to offline's flag.
        comingNext.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        offline.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        skipIntro.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        skipRecap.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion object
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Arguments are matched by position, so the three SkipSection reads map to comingNext,
            // skipIntro and skipRecap purely by their order. The !! on workflow throws if a null
            // string is read.
            return Video(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SkipSection.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Offline.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SkipSection.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SkipSection.CREATOR.createFromParcel(parcel))
        }

        /**
         * Supplies the empty typed array Android needs when unparcelling arrays of Video.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
