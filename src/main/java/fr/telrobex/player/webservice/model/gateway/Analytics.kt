/*
 * Carries analytics tracking settings for a video, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in exactly the same order, because a Parcel holds only values with no names. Booleans and
 * nullable Ints are stored as plain ints, and nullable Ints also get a presence flag.
 */
package fr.telrobex.player.webservice.model.gateway

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Analytics(
    @SerializedName("isTrackingEnabled")
    val isTrackingEnabled: Boolean,
    @SerializedName("idSite")
    val idSite: Int?,
    @SerializedName("variant")
    val variant: String?,
    @SerializedName("generalPlacement")
    val generalPlacement: String?,
    @SerializedName("detailPlacement")
    val detailPlacement: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("server")
    val server: String?,
    @SerializedName("diffusionDate")
    val diffusionDate: String?,
    @SerializedName("programName")
    val programName: String?,
    @SerializedName("videoTitle")
    val videoTitle: String?,
    @SerializedName("season")
    val season: Int?,
    @SerializedName("videoType")
    val videoType: String?,
    @SerializedName("videoCategory")
    val videoCategory: String?,
    @SerializedName("videoSubCategory")
    val videoSubCategory: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The Boolean is stored as 1 or 0, and createFromParcel turns any non-zero value back into
     * true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (isTrackingEnabled) 1 else 0)
        // A nullable Int is stored as a flag and then the value. For example, idSite = 42 writes 1
        // then 42, and null writes only 0, so the reader checks the flag before it reads a value.
        if (idSite == null) writeInt(0) else {
            writeInt(1)
            writeInt(idSite)
        }
        // Strings need no flag, since writeString and readString carry null values through.
        writeString(variant)
        writeString(generalPlacement)
        writeString(detailPlacement)
        writeString(url)
        writeString(server)
        writeString(diffusionDate)
        writeString(programName)
        writeString(videoTitle)
        if (season == null) writeInt(0) else {
            writeInt(1)
            writeInt(season)
        }
        writeString(videoType)
        writeString(videoCategory)
        writeString(videoSubCategory)
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        /**
         * Reads follow writeToParcel step for step. If a field is added or reordered on one side
         * only, every later value shifts into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Analytics(
                isTrackingEnabled = readInt() != 0,
                idSite = if (readInt() == 0) null else readInt(),
                variant = readString(),
                generalPlacement = readString(),
                detailPlacement = readString(),
                url = readString(),
                server = readString(),
                diffusionDate = readString(),
                programName = readString(),
                videoTitle = readString(),
                season = if (readInt() == 0) null else readInt(),
                videoType = readString(),
                videoCategory = readString(),
                videoSubCategory = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Analytics>(size)
    }
}
