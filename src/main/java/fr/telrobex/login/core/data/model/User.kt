/*
 * Declares the user entity, a helper that reads its public id, and the migrations that take the
 * schema from version 17 to 20. MIGRATION_17_18 adds three optional user columns. MIGRATION_18_20
 * rebuilds the token table only when it still has a mail column, using existsColumnInTable to
 * decide. LoginDatabase registers both migrations, and Room runs them in version order.
 */
package fr.telrobex.login.core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(
    tableName = "user"
)
/**
 * An id of 0 lets Room assign the key on insert, and UserDao reads the row with the highest id.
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

/**
 * This yields null for a null user, a null publicId or an empty one. For example, a publicId of ""
 * gives null, and "abc" gives "abc".
 */
val User?.publicIdFormatted: String?
    get() = if (this != null && !this.publicId.isNullOrEmpty()) this.publicId else null

/**
 * The new columns are nullable TEXT to match the entity's optional fields. Rows that already exist
 * get an empty string, not null.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN username TEXT DEFAULT''")
        database.execSQL("ALTER TABLE user ADD COLUMN birth_day TEXT DEFAULT''")
        database.execSQL("ALTER TABLE user ADD COLUMN birth_month TEXT DEFAULT''")
    }
}

/**
 * This migration jumps straight from 18 to 20. If token has no mail column, it changes nothing.
 */
val MIGRATION_18_20 = object : Migration(18, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if (database.existsColumnInTable("token","mail")){
            // The new table lists exactly the RoomToken columns with matching nullability, so
            // Room's schema check at version 20 passes and mail is left out.
            database.execSQL(
                "CREATE TABLE token2 (id INTEGER NOT NULL, access_token TEXT NOT NULL, refresh_token TEXT NOT NULL, expire_in TEXT NOT NULL,type_token TEXT NOT NULL,access_tokenFormatted TEXT NOT NULL,userId TEXT NOT NULL,accessExpiration TEXT NOT NULL,publicId TEXT, PRIMARY KEY(id))"
            )
            database.execSQL(
                "INSERT INTO token2 (id, access_token, refresh_token, expire_in, type_token, access_tokenFormatted, userId, accessExpiration, publicId) SELECT id, access_token, refresh_token, expire_in, type_token, access_tokenFormatted, userId, accessExpiration, publicId FROM token"
            )
            // The old table must be dropped before the rename, because the name token is still
            // taken until then.
            database.execSQL("DROP TABLE token")
            database.execSQL("ALTER TABLE token2 RENAME TO token")

        }
    }
}

/**
 * Reports whether a table has a column by reading the column names of an empty result.
 */
fun SupportSQLiteDatabase.existsColumnInTable(
    inTable: String,
    columnToCheck: String
): Boolean {
    var cursor: Cursor? = null
    return try {
        // Query no rows; only the column names are needed
        cursor = this.query("SELECT * FROM $inTable LIMIT 0")

        // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
        cursor?.getColumnIndex(columnToCheck) != -1

    } catch (e: Exception) {
        Log.d(
            "migration",
            "When checking whether a column $columnToCheck exists in the table $inTable, an error occurred: ${e.message}"
        )
        // Any failure, such as a missing table, counts as the column being absent. In
        // MIGRATION_18_20 that means the token rebuild is skipped.
        false
    } finally {
        // finally closes the cursor on both the success path and the error path.
        cursor?.close()
    }
}
