/*
 * Keeps danmaku item lists per integer id in a main-thread map of weak references, expiring each
 * list 180 seconds after it was stored; insert builds on get and put.
 */
package app.danmaku

import androidx.annotation.MainThread
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.common.util.TimeDateUtils
import java.lang.ref.WeakReference

object DanmakuCache {

    // Entries older than this (in milliseconds) are dropped on read
    private const val CACHED_DURATION = 180 * 1000

    data class ValidCache(
        val cacheItem: List<DanmakuItemData>,
        val ts: ULong
    )

    private val cache = hashMapOf<Int, WeakReference<ValidCache>>()

    @MainThread
    fun get(id: Int): List<DanmakuItemData>? {
        val item = cache[id]?.get() ?: return null
        /**
         * Age in milliseconds; e.g. stored at 1,000,000 and read at 1,180,001 gives 180,001 >
         * 180,000, so the entry is removed.
         */
        if (TimeDateUtils.getCurrentTimeMillis() - item.ts.toLong() > CACHED_DURATION) {
            cache.remove(id);
            return null;
        }
        return item.cacheItem
    }

    @MainThread
    fun put(id: Int, danmakuItems: List<DanmakuItemData>) {
        // Empty lists are ignored, leaving any earlier entry in place.
        if (danmakuItems.isEmpty()) return;
        cache[id]?.clear()
        cache[id] = WeakReference(
            ValidCache(
                danmakuItems,
                TimeDateUtils.getCurrentTimeMillis().toULong()
            )
        )
    }

    @MainThread
    fun insert(id: Int, danmakuItem: DanmakuItemData) {
        val items = get(id)?.toMutableList() ?: arrayListOf();
        items.add(danmakuItem)
        put(id, items)
    }


}
