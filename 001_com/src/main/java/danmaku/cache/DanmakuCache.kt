/*
 * Keeps danmaku item lists in memory per index, held through weak references and valid for three
 * minutes. Reads drop expired entries, writes replace the whole entry with a fresh timestamp, and
 * insert combines the two to append one item. The map has no locking, which is why each call is
 * marked for the main thread.
 */
package danmaku.cache

import androidx.annotation.MainThread
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.common.util.TimeDateUtils
import time.Timestamps
import java.lang.ref.WeakReference

object DanmakuCache {

    class CacheEntry(val timestamp: Long, val items: List<DanmakuItemData>) {
        override fun toString(): String {
            return "ValidCache(cacheItem=$items, ts=${Timestamps.format(timestamp)})"
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false

            if (items != other.items) return false
            if (timestamp != other.timestamp) return false

            return true
        }
    }

    @JvmField
    val cache = hashMapOf<Int, WeakReference<CacheEntry>>()

    @JvmStatic
    @MainThread
    fun getCachedItems(index: Int): List<DanmakuItemData>? {
        // A missing key and an entry that has already been collected both return null.
        val entry = cache[index]?.get() ?: return null
        // Cached items are only valid for three minutes
        if (TimeDateUtils.getCurrentTime() - Timestamps.toMillis(entry.timestamp) > 3L * 60 * 1000) {
            cache.remove(index)
            return null
        }
        return entry.items
    }

    @JvmStatic
    @MainThread
    fun putCachedItems(index: Int, items: List<DanmakuItemData>) {
        // Empty lists are ignored and never overwrite an existing entry.
        if (items.isEmpty()) return
        cache[index]?.clear()
        cache[index] = WeakReference(CacheEntry(TimeDateUtils.getCurrentTime(), items))
    }

    @MainThread
    fun insert(index: Int, item: DanmakuItemData) {
        // Copies the cached list, or starts an empty one if it is absent or expired, then stores
        // it back with a new timestamp, which restarts the three-minute window.
        val items = getCachedItems(index) ?: arrayListOf()
        val updated = items.toMutableList()
        updated.add(item)
        putCachedItems(index, updated)
    }
}
