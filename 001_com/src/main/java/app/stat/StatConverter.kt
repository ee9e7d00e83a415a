/*
 * Maps an analytics LogEvent to the Stat record the stat store keeps.
 */
package app.stat

import app.analytics.LogEvent
import com.jz.jzdj.log.Stat

interface StatConverter {
    fun toStat(logEvent: LogEvent): Stat
}
