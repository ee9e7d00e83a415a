/*
 * Stores Stat records: batch insert, update and delete, reads the newest up to limit, and streams
 * the count.
 */
package app.stat

import com.jz.jzdj.log.Stat
import kotlinx.coroutines.flow.Flow

interface StatDao {
    suspend fun queryLatest(limit: Int): List<Stat>

    suspend fun insertAll(stats: List<Stat>): Unit

    suspend fun delete(stats: List<Stat>)

    suspend fun insert(stat: Stat)

    suspend fun update(stat: List<Stat>)

    fun size(): Flow<Long>
}
