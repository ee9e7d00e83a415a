/*
 * Room access to stored search history, keeping at most the 100 newest entries by insertion id.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SearchHistoryDao {
    /**
     * The LiveData form re-emits whenever the table changes. The suspend form below returns a
     * single snapshot.
     */
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    @Transaction
    fun getRecentSearches(): LiveData<List<SearchHistoryEntity>>

    @Insert
    abstract suspend fun insertSearch(search: SearchHistoryEntity)

    /**
     * Removes every row with this exact text, duplicates included.
     */
    @Query("DELETE FROM search_history WHERE search_content=:searchContent")
    abstract suspend fun deleteSearch(searchContent: String)

    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    @Transaction
    abstract suspend fun loadRecentSearches(): List<SearchHistoryEntity>

    @Query("DELETE FROM search_history")
    abstract suspend fun clearSearches()
}
