/*
 * Holds ad settings: option bit flags, platform, environment, section and asset ids, midroll
 * capping values and a test flag. These settings are carried across Android Parcels. writeToParcel
 * writes the fields as ints and strings in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package fr.telrobex.player.ads

import android.os.Parcel
import android.os.Parcelable

class AdsConfig(
    var adsOption: Int = ADS_PREROLL or ADS_MIDROLL,
    var platform: PLATFORM = PLATFORM.APP,
    var env: ENV = ENV.PROD,
    var siteSectionId: String = "",
    var videoAssetId: String = ""
) : Parcelable {
    /**
     * Both capping values start at -1 unless a Parcel supplies them.
     */
    internal var midrollCappingStart = -1
    internal var midrollCapping = -1
    private var isTestEnabled = false

    enum class PLATFORM { APP, TV }
    enum class ENV { PROD,PREPROD }

    // An ordinal of -1 falls back to the default platform / environment
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == -1) PLATFORM.APP else PLATFORM.values()[it] } ,
        parcel.readInt().let { if (it == -1) ENV.PROD else ENV.values()[it] } ,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        midrollCappingStart = parcel.readInt()
        midrollCapping = parcel.readInt()
        isTestEnabled = parcel.readInt() == 1
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adsOption)
        parcel.writeInt(platform.ordinal)
        parcel.writeInt(env.ordinal)
        parcel.writeString(siteSectionId)
        parcel.writeString(videoAssetId)
        parcel.writeInt(midrollCappingStart)
        parcel.writeInt(midrollCapping)
        parcel.writeInt(if (isTestEnabled) 1 else 0)
    }

    companion object {
        const val ADS_DISABLED = 0
        const val ADS_PREROLL = 0b1
        const val ADS_MIDROLL = 0b10

        @JvmField val CREATOR = object : Parcelable.Creator<AdsConfig> {
            override fun createFromParcel(parcel: Parcel) = AdsConfig(parcel)
            override fun newArray(size: Int): Array<AdsConfig?> = arrayOfNulls(size)
        }

        /**
         * A null option is not equal to ADS_DISABLED, so this returns true for null, unlike the
         * two checks below.
         */
        fun isAdsEnabled(adsOption: Int?) = adsOption != ADS_DISABLED

        /**
         * Example: option 3 (preroll and midroll) and 1 gives 1, so true; option 2 and 1 gives 0,
         * so false.
         */
        fun isAdsPrerollEnabled(adsOption: Int?) =
            (adsOption ?: ADS_DISABLED) and (ADS_PREROLL) == (ADS_PREROLL)

        fun isAdsMidrollEnabled(adsOption: Int?) =
            (adsOption ?: ADS_DISABLED) and (ADS_MIDROLL) == (ADS_MIDROLL)
    }
}
