/*
 * Orders PlaybackConfig instances by their interval, using AppUtils.compareValues for the
 * comparison.
 */
package redpacket

import app.security.AppUtils
import java.util.Comparator

internal class ValueComparator<T> : Comparator<PlaybackConfig> {
    override fun compare(o1: PlaybackConfig, o2: PlaybackConfig): Int {
        return AppUtils.compareValues(o1.interval, o2.interval)
    }
}
