package fr.telrobex.player.core.init

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

/**
 * Logo of a video, given as a drawable resource or an url
 */
data class FtvVideoLogo private constructor(
    @DrawableRes
    var resId: Int? = null,
    var url: String? = null
) : Parcelable {
    /**
     * Each public constructor sets exactly one of resId and url.
     */
    constructor(@DrawableRes resId: Int) : this(resId, null)
    constructor(url: String) : this(null, url)
    /**
     * resId is read with readInt, so a null id written as 0 comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().takeIf { it != 0 }, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A missing resource id is written as 0
        parcel.writeInt(resId ?: 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FtvVideoLogo> {
        override fun createFromParcel(parcel: Parcel): FtvVideoLogo {
            return FtvVideoLogo(parcel)
        }

        override fun newArray(size: Int): Array<FtvVideoLogo?> {
            return arrayOfNulls(size)
        }
    }
}
