package fr.telrobex.login.core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "user"
)
/**
 * email, birthYear, gender, zipCode and subscribe are required; the other fields may be null. id 0
 * lets Room generate the key.
 */
data class User (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "email")
    val email: String,
    @ColumnInfo(name = "birth_year")
    val birthYear: String,
    @ColumnInfo(name = "birth_month")
    val birthMonth: String? = null,
    @ColumnInfo(name = "birth_day")
    val birthDay: String? = null,
    @ColumnInfo(name = "gender")
    val gender: String,
    @ColumnInfo(name = "zip_code")
    val zipCode: String,
    @ColumnInfo(name = "subscribe")
    val subscribe: Boolean,
    @ColumnInfo(name = "public_id")
    val publicId: String? = null,
    @ColumnInfo(name = "username")
    val username: String? = null
)
