/*
 * Room entity for the token table. Each login inserts a row, and the DAOs treat the highest id as
 * the current token.
 */
package fr.telrobex.login.core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "token"
)
/**
 * An id of 0 lets Room generate the key on insert, so later inserts sort after earlier ones.
 */
data class RoomToken (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "access_token")
    val access_token: String,
    @ColumnInfo(name = "refresh_token")
    var refresh_token: String,
    @ColumnInfo(name = "expire_in")
    val expire_in: String,
    @ColumnInfo(name = "type_token")
    val type_token: String,
    @ColumnInfo(name = "access_tokenFormatted")
    var access_tokenFormatted: String,
    @ColumnInfo(name = "userId")
    var userId: String,
    @ColumnInfo(name = "accessExpiration")
    var accessExpiration: String,
    @ColumnInfo(name = "publicId")
    var publicId: String? = null
) {

    /**
     * trimMargin removes everything up to and including each line's leading "|". Each value is
     * placed between quotes as is, so a null publicId appears as "null" in quotes.
     */
    fun toJson(): String =
        """{
            | "access_token":"$access_token", 
            | "refresh_token":"$refresh_token", 
            | "expire_in":"$expire_in", 
            | "type_token":"$type_token",
            | "access_tokenFormatted":"$access_tokenFormatted", 
            | "userId":"$userId", 
            | "accessExpiration":"$accessExpiration", 
            | "publicId":"$publicId"
            |  }""".trimMargin()
}
