/*
 * Moves a tag's label and path between Parcels and JSON. Parcels use two strings in a fixed order,
 * and JSON uses the keys label and urlComplete in both directions.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

/**
 * A tag of a video (program, event, sub-category): its label and the path of its page.
 */
data class VideoTag(
    val label: String = "",
    val urlComplete: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The read order in createFromParcel must match: label first, then urlComplete.
        parcel.writeString(label)
        parcel.writeString(urlComplete)
    }

    fun toJsonString(): String = toJson().toString()

    private fun toJson() = JSONObject().put(LABEL, label).put(URL_COMPLETE, urlComplete)

    companion object {
        private const val LABEL = "label"
        private const val URL_COMPLETE = "urlComplete"

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoTag> {
            // A null string read from the parcel becomes an empty field.
            override fun createFromParcel(parcel: Parcel) =
                VideoTag(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<VideoTag?> = arrayOfNulls(size)
        }

        // Throws a JSONException on malformed text, and a missing key gives an empty field.
        fun parseVideoTag(value: String): VideoTag = fromJson(JSONObject(value))

        // Each element must be a JSON object, or getJSONObject throws.
        fun parseVideoTagList(value: String): List<VideoTag> =
            JSONArray(value).let { array -> List(array.length()) { fromJson(array.getJSONObject(it)) } }

        fun toJsonString(list: List<VideoTag>): String =
            JSONArray().apply { list.forEach { put(it.toJson()) } }.toString()

        private fun fromJson(json: JSONObject) = VideoTag(json.optString(LABEL), json.optString(URL_COMPLETE))
    }
}
