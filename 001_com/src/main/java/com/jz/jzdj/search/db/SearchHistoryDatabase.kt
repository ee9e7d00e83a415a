/*
 * Room database holding SearchHistory rows, opened once per process through getInstance with the
 * application context.
 */
package com.jz.jzdj.search.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.common.AppContextUtils
import kotlin.LazyThreadSafetyMode

@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the database only on first access, so concurrent first
         * callers share one instance.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase(AppContextUtils.getAppContext())
        }

        private fun buildDatabase(appContext: Context): SearchHistoryDatabase {
            // The destructive fallback means a version bump without a migration drops stored
            // history instead of failing.
            return Room.databaseBuilder(
                appContext,
                SearchHistoryDatabase::class.java,
                "search_history_db"
            ).fallbackToDestructiveMigration().build()
        }

        fun getInstance(): SearchHistoryDatabase {
            return instanceLazy
        }
    }
}
