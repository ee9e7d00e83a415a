package app.stat

import app.stat.store.StatStore

import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.StatDatabase

/**
 * Acts as a StatStore by passing each list of stat records to the update method of the given
 * database's StatDao.
 */
class StatDatabaseUpdater(private val db: StatDatabase) : StatStore {

    override suspend fun update(list: List<Stat>) {
        db.getStatDao().update(list)
    }
}
