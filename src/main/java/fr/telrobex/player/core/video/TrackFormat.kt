/*
 * Describes one media track by language, height, default-selection flag and container MIME type.
 * It is built from an ExoPlayer Format or restored from a Parcel. Sorting puts default tracks
 * first, and getName gives a French label for display.
 */
package fr.telrobex.player.core.video

import android.os.Parcel
import android.os.Parcelable

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format

import java.util.Locale

data class TrackFormat(
    val lang: String?,
    val height: Int,
    private val selectionFlag: Int,
    val containerMimeType: String? = null
) : Parcelable, Comparable<TrackFormat> {

    companion object {
        const val DEFAULT_LANG = "fr"

        /**
         * LIST OF AVAILABLE LANGUAGES
         **/
        const val VALUE_QAD = "qad"
        const val NAME_QAD = "audio description"

        const val VALUE_QSM = "qsm"
        const val NAME_QSM = "sourds et malentendants"

        const val VALUE_QTZ = "qtz"

        const val VALUE_QAA = "qaa"
        const val NAME_QAA = "version originale"

        @JvmField
        val CREATOR: Parcelable.Creator<TrackFormat> = object : Parcelable.Creator<TrackFormat> {
            override fun createFromParcel(parcel: Parcel): TrackFormat {
                // Fields are read in the same order writeToParcel writes them, so changing one
                // order without the other swaps values.
                return TrackFormat(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackFormat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null language becomes DEFAULT_LANG. The flag is kept only when selectionFlags equals
     * SELECTION_FLAG_DEFAULT exactly, so a format that also carries other flags gets 0.
     */
    constructor(mediaFormat: Format) : this(
        mediaFormat.language ?: DEFAULT_LANG,
        mediaFormat.height,
        if (mediaFormat.selectionFlags == C.SELECTION_FLAG_DEFAULT) C.SELECTION_FLAG_DEFAULT else 0,
        mediaFormat.containerMimeType
    )

    override fun compareTo(other: TrackFormat): Int {
        // Computes the other track's flag minus this one's, so a track holding
        // SELECTION_FLAG_DEFAULT sorts before a track with 0.
        return other.selectionFlag - selectionFlag
    }

    fun getName(): String {

        // Other codes get the language's French display name in lower case, for example en gives
        // anglais.
        val res = when (lang) {
            VALUE_QAA -> NAME_QAA
            VALUE_QAD -> NAME_QAD
            VALUE_QSM -> NAME_QSM
            // qtz shares the audio description label with qad.
            VALUE_QTZ -> NAME_QAD
            else -> Locale(lang).getDisplayName(Locale.FRENCH).lowercase()
        }

        return res

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeInt(height)
        parcel.writeInt(selectionFlag)
        parcel.writeString(containerMimeType)
    }
}
