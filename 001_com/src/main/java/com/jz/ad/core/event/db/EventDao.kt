/*
 * Declares the Room queries for the agg_event_info table: reading a bounded batch of rows,
 * counting rows either once or as a Flow that emits again whenever the table changes, inserting
 * one or many events with replace on conflict, and updating or deleting given rows.
 */
package com.jz.ad.core.event.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Insert returns the new row ids, and delete returns how many rows matched by primary key were
 * removed. sizeOnly is not suspend, so it blocks the caller, and Room rejects it on the main
 * thread.
 */
@Dao
internal interface EventDao {

    /**
     * 查询前N条数据
     */
    @Transaction
    @Query("SELECT * FROM agg_event_info LIMIT :limit")
    suspend fun query(limit: Int) : MutableList<EventInfo>

    /**
     * 查询总数 使用flow订阅数据库变化
     */
    @Query("SELECT COUNT(*) FROM agg_event_info")
    fun size(): Flow<Long>

    /**
     * 查询总数
     */
    @Query("SELECT COUNT(*) FROM agg_event_info")
    fun sizeOnly(): Long

    /**
     * 插入事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventInfo: EventInfo): Long

    /**
     * 插入多条事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventInfos: List<EventInfo>): List<Long>

    /**
     * 批量更新事件
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(eventInfos: List<EventInfo>)

    /**
     * 批量移除事件
     */
    @Delete
    suspend fun delete(eventInfos: List<EventInfo>): Int
}
