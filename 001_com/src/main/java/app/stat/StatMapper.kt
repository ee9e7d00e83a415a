/*
 * Converts a LogEntry into a Stat record.
 */
package app.stat

import com.jz.jzdj.log.Stat
import log.LogEntry

interface StatMapper {
    fun toStat(log: LogEntry): Stat
}
