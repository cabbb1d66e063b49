/*
 * Describes one playable media item and copies it into an Android Parcel and back out. The field
 * order in writeToParcel must match the argument order in Creator.createFromParcel exactly. id
 * defaults to a random UUID, so each new Media built without an id is distinct, and a parcel round
 * trip keeps the same id.
 */
package fr.telrobex.player.core.init

import android.os.Parcel
import android.os.Parcelable
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import java.util.Date
import java.util.UUID

data class Media(
    val id: UUID = UUID.randomUUID(),
    var contentId: String? = null,
    var url: String? = null,
    var originalManifestUrl: String? = null,
    var duration: Int = 0,
    var live: Boolean = false,
    var broadcastTime: BroadcastTime? = null,
    var token: String? = null,
    var workflow: String = "",
    var type: FtvVideo.Type = FtvVideo.Type.ID,
    var licenseKey: ByteArray? = null,
    var expirationDate: Date? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and expirationDate go through Java serialization and are cast back to UUID and Date?
        // on read.
        parcel.writeSerializable(id)
        parcel.writeString(contentId)
        parcel.writeString(url)
        parcel.writeString(originalManifestUrl)
        parcel.writeInt(duration)
        // live is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (live) 1 else 0)
        // broadcastTime is written as a 0 flag alone, or as 1 followed by its own parcel data,
        // which the reader parses with BroadcastTime.CREATOR only after a 1.
        if (broadcastTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            broadcastTime?.writeToParcel(parcel, flags)
        }
        parcel.writeString(token)
        parcel.writeString(workflow)
        // type is stored by its enum name, and valueOf throws on read if that name no longer
        // matches any constant.
        parcel.writeString(type.name)
        parcel.writeByteArray(licenseKey)
        parcel.writeSerializable(expirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // workflow is read with !! because the writer stores a non-null String.
            return Media(
                parcel.readSerializable() as UUID,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BroadcastTime.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                FtvVideo.Type.valueOf(parcel.readString()!!),
                parcel.createByteArray(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }
}
