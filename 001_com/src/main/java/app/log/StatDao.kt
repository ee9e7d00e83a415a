/*
 * Room data access for stored stat records: insert one record, update or delete batches, read up
 * to a limit, and observe the row count.
 */
package app.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jz.jzdj.log.Stat

@Dao
interface StatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stat: Stat): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(stats: List<Stat>)

    @Delete
    suspend fun delete(stats: List<Stat>): Int

    /**
     * There is no ORDER BY, so which rows a limited read returns is not fixed.
     */
    @Query(value = "SELECT * FROM stat_info LIMIT :limit")
    @Transaction
    suspend fun queryStats(limit: Int): List<Stat>

    /**
     * This is not suspending. The returned Flow emits the count again whenever the table changes.
     */
    @Query(value = "SELECT COUNT(*) FROM stat_info")
    fun size(): kotlinx.coroutines.flow.Flow<Long>

}
