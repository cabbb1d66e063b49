/*
 * Holds an access token, refresh token, expiry, type and optional register token, and makes them
 * Parcelable by writing and reading the five strings in one fixed order.
 */
package fr.telrobex.login.core.domain

import android.os.Parcel
import android.os.Parcelable

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val expireIn: String,
    val typeToken: String,
    val registerToken: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the four non-null fields throw if
     * the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(expireIn)
        parcel.writeString(typeToken)
        parcel.writeString(registerToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            return Token(parcel)
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
