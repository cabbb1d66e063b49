/*
 * Defines the Room database holding live subscriptions, thematics, videos and articles, and gives
 * the process one shared instance. Callers get it from getInstance, which builds it once under
 * double-checked locking, then reach each table through the abstract DAO getters that Room
 * implements. The companion also holds SQL migrations for schema steps 1 to 2, 2 to 3 and 3 to 4.
 * The tables those statements create must match the entity classes listed in the annotation, or
 * Room rejects the database file when it opens it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ArticleEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.LiveSubscriptionDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.ThematicDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.dao.VideoEntityDao
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ArticleEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.LiveSubscriptionEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.ThematicEntity
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.entities.VideoEntity

/**
 * Room generates the implementation from this entity list; the version must be raised whenever an
 * entity's columns change, and exportSchema writes the schema out at build time.
 */
@Database(
    entities = [
        LiveSubscriptionEntity::class,
        ThematicEntity::class,
        VideoEntity::class,
        ArticleEntity::class],
    version = 4,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun liveSubscriptionDao(): LiveSubscriptionDao

    abstract fun thematicDao(): ThematicDao

    abstract fun videoEntityDao() : VideoEntityDao

    abstract fun articleEntityDao() : ArticleEntityDao

    companion object {
        private const val APP_DB_NAME = "ftv-sport-db"

        /**
         * Volatile makes a database assigned by one thread visible to another thread's
         * unsynchronized null check.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Creates the thematic table keyed by thematic_name, so each name occupies at most one
         * row; every column is non-null text with a declared default.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `thematic` (\n" +
                        "`thematic_name` TEXT DEFAULT '' not null,\n" +
                        "`thematic_yatta` TEXT DEFAULT '' not null, \n" +
                        "`thematic_pic` TEXT DEFAULT '' not null, \n" +
                        "`thematic_deep_link` TEXT DEFAULT '' not null, \n" +
                        "`thematic_parent` TEXT DEFAULT '' not null,   \n" +
                        "PRIMARY KEY(`thematic_name`))"
                )
            }
        }


        /**
         * Creates the video and article tables; flags and dates are stored in INTEGER columns, and
         * IF NOT EXISTS makes a rerun leave existing tables untouched.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("CREATE TABLE IF NOT EXISTS `video` ("+
                        "\n`video_id` TEXT NOT NULL,\n"+
                        " `title` TEXT NOT NULL,\n"+
                        " `type` TEXT NOT NULL,\n"+
                        " `imageUrl` TEXT NOT NULL,\n"+
                        " `broadcastBeginDate` INTEGER NOT NULL,\n"+
                        " `duration` INTEGER NOT NULL,\n"+
                        " `createdAt` INTEGER NOT NULL, \n"+
                        " `isBookmarked` INTEGER NOT NULL, \n"+
                        " `program` TEXT NOT NULL,\n"+
                        " `subCategories` TEXT NOT NULL,\n"+
                        " `event` TEXT NOT NULL, \n"+
                        " `description` TEXT NOT NULL,\n"+
                        " `videoTitle` TEXT NOT NULL, \n"+
                        " `requiresAuthentication` INTEGER NOT NULL,\n"+
                        "  PRIMARY KEY(`video_id`)"+
                        "\n  );")

                database.execSQL("CREATE TABLE IF NOT EXISTS `article` (\n"+
                        "`article_id` TEXT NOT NULL,\n"+
                        "`title` TEXT NOT NULL,\n"+
                        "`tag` TEXT NOT NULL,\n"+
                        "`hasVideo` INTEGER NOT NULL,\n"+
                        "`mainUrl` TEXT NOT NULL,\n"+
                        "`createdAt` INTEGER NOT NULL,\n"+
                        "`isBookmarked` INTEGER NOT NULL,\n"+
                         " PRIMARY KEY(`article_id`)\n"+");"
               )

            }
        }

        /**
         * SQLite refuses to add a NOT NULL column without a default, so the DEFAULT clause is what
         * gives rows already in article a value for the new column.
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER  TABLE  `article`  ADD COLUMN `lastPublicationDate` TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * The second null check inside the lock stops two threads that both passed the first check
         * from each building a database; the non-null assertion holds because the locked block has
         * assigned instance.
         */
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * When Room finds no migration path from a stored version in 1 through 4, it drops and
         * recreates the tables instead of throwing, and all stored rows are lost.
         */
        private fun buildDatabase(applicationContext: Context) =
            Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                APP_DB_NAME
            ).fallbackToDestructiveMigrationFrom(1,2, 3, 4).build()
    }
}
