/*
 * Single Room database file stat_db holding Stat rows, built lazily once under a lock from the
 * application context, with map fields stored through MapConvert.
 */
package com.jz.jzdj.log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jz.ad.core.event.db.MapConvert
import app.log.StatDao
import app.common.AppContextUtils
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

@Database(entities = [Stat::class], version = 1)
@TypeConverters(MapConvert::class)
abstract class StatDatabase : RoomDatabase() {
    abstract fun statDao(): StatDao // 数据操作对象

    companion object {
        val instance: StatDatabase by lazy(SYNCHRONIZED) {
            buildDatabase()
        }

        private fun buildDatabase(): StatDatabase {
            // On a version change without a migration, fallbackToDestructiveMigration drops and
            // recreates the tables, so stored rows are lost.
            return Room
                .databaseBuilder(
                    AppContextUtils.getAppContext(), // Application的Context
                    StatDatabase::class.java,   // 数据库的Class对象
                    "stat_db"  // 数据库名
                ).fallbackToDestructiveMigration() // 缺少迁移时重建数据库
                .build()
        }
    }
}
