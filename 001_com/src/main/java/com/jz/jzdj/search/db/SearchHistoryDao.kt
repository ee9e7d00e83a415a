/*
 * Room DAO for search_history. It inserts queries, reads the newest 100 by descending id, either
 * observed or once, and deletes rows.
 */
package com.jz.jzdj.search.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SearchHistoryDao {

    /**
     * Each call adds a new row with a fresh id, even when the same text is already stored.
     */
    @Insert
    suspend fun insert(searchHistory: SearchHistory)

    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    fun observeRecentHistory(): LiveData<List<SearchHistory>>

    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    suspend fun getRecentHistory(): List<SearchHistory>

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()

    /**
     * Removes every row whose text matches exactly, including duplicates.
     */
    @Query("DELETE FROM search_history WHERE search_content=:searchContent")
    suspend fun deleteBySearchContent(searchContent: String)
}
