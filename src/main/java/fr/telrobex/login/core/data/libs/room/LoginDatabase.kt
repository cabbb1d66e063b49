/*
 * Defines the Room database that stores tokens, users and event display states, and hands out one
 * shared instance per process. getInstance builds it lazily under a lock on the companion object,
 * and buildDatabase registers the 17→18 and 18→20 migrations. Room chains these to bring a version
 * 17 or 18 file up to version 20. For a version with no registered path, the destructive fallback
 * drops and recreates the tables, which loses stored tokens and users.
 */
package fr.telrobex.login.core.data.libs.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.libs.room.converter.EventStateConverter
import fr.telrobex.login.core.data.libs.room.dao.EventDao
import fr.telrobex.login.core.data.libs.room.dao.TokenDao
import fr.telrobex.login.core.data.libs.room.dao.UserDao
import fr.telrobex.login.core.data.model.MIGRATION_17_18
import fr.telrobex.login.core.data.model.MIGRATION_18_20
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.User

@Database(
    entities = [RoomToken::class, User::class, EventDisplayState::class],
    version = 20,
    exportSchema = false
)
@TypeConverters(EventStateConverter::class)
abstract class LoginDatabase : RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun userDao(): UserDao
    abstract fun eventDao(): EventDao

    companion object {
        private const val DATABASE_NAME = "france-tv.db"

        /**
         * Volatile makes a write from the thread that builds the database visible to threads that
         * read outside the lock.
         */
        @Volatile
        private var INSTANCE: LoginDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LoginDatabase {
            // The second null check inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): LoginDatabase {
            return Room.databaseBuilder(
                context,
                LoginDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_20)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
