/*
 * Implements StatDao by forwarding each call to the dao that StatDatabase returns, fetching it
 * again on every call. Inserts, deletes, updates and the latest-rows query are suspend calls,
 * while size is a Flow of the row count, passed through as is.
 */
package app.stats

import app.stat.StatDao
import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.StatDatabase
import kotlinx.coroutines.flow.Flow

internal class StatDaoWrapper(
    private val db: StatDatabase
) : StatDao {
    /**
     * Inserts rows one call at a time; an exception stops the loop after earlier rows were already
     * inserted.
     */
    override suspend fun insertAll(stats: List<Stat>) {
        stats.forEach { db.statDao().insert(it) }
    }

    /** LogReporter hands the rows that were uploaded here; they leave the table. */
    override suspend fun delete(stats: List<Stat>) {
        db.statDao().delete(stats)
    }

    override suspend fun insert(stat: Stat) {
        db.statDao().insert(stat)
    }

    /**
     * The limit goes unchanged to queryStats, which decides the order and how many rows come back.
     */
    override suspend fun queryLatest(limit: Int): List<Stat> =
        db.statDao().queryStats(limit)

    override fun size(): Flow<Long> = db.statDao().size()

    override suspend fun update(stats: List<Stat>) {
        db.statDao().update(stats)
    }
}
