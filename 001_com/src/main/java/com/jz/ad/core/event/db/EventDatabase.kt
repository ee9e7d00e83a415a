/*
 * Builds one process-wide Room database holding EventInfo rows, created lazily on first read of
 * instance from the application context kept by AGGInner. The schema is at version 2, and a
 * version 1 file is upgraded by adding two nullable columns. A version change with no registered
 * migration drops and recreates the tables, losing stored events.
 */
package com.jz.ad.core.event.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jz.ad.core.AGGInner
import kotlin.LazyThreadSafetyMode

private const val DB_NAME = "agg_event_db"
private const val TABLE_NAME = "agg_event_info"

@TypeConverters(MapConvert::class)
@Database(entities = [EventInfo::class], version = 2)
internal abstract class EventDatabase : RoomDatabase() {

    abstract fun dao(): EventDao

    companion object {
        /**
         * Adds rawChannel and version as nullable TEXT, matching the nullable String fields of
         * EventInfo, so rows that already exist read back with null there.
         */
        private val migration1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN rawChannel TEXT")
                database.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN version TEXT")
            }
        }

        /**
         * SYNCHRONIZED makes concurrent first callers share a single built database.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ensureDB() }

        private fun ensureDB(): EventDatabase {
            // The !! throws if AGGInner has no app yet, so instance must not be read before the
            // application is set.
            val context = AGGInner.instance.app!!
            return Room.databaseBuilder(
                context, EventDatabase::class.java, DB_NAME
            )
                .addMigrations(migration1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
