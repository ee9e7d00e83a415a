/*
 * Converts analytics LogEvent objects into Stat rows for the stat database by copying fields one
 * to one.
 */
package app.stats

import app.analytics.LogEvent
import app.stat.StatConverter
import com.jz.jzdj.log.Stat

class StatMapper : StatConverter {
    override fun toStat(log: LogEvent): Stat = log.toStatRecord()

    /**
     * time goes to event_time and extra to extra_info; every other field keeps its name.
     */
    fun LogEvent.toStatRecord(): Stat = Stat(
        name = name,
        page = page,
        action = action,
        event_time = time,
        extra_info = extra,
        main_dimension = main_dimension,
        sub_dimension = sub_dimension,
    )
}
