// Replacement for AkDanmaku's filters (com.kuaishou.akdanmaku, not served): which items are left out before layout.
package com.kuaishou.akdanmaku.ecs.component.filter

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem

abstract class DanmakuFilter(val filterParams: Int) {
    /** True when [item] is not to be shown at [timeMs] */
    abstract fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig): Boolean
}

abstract class DanmakuDataFilter(filterParams: Int) : DanmakuFilter(filterParams)

abstract class DanmakuLayoutFilter(filterParams: Int) : DanmakuFilter(filterParams)

/** Leaves out the modes added (e.g. 4 bottom, 5 top) */
class TypeFilter : DanmakuDataFilter(1) {
    private val types = mutableSetOf<Int>()
    fun addFilterItem(type: Int) = types.add(type)
    fun removeFilterItem(type: Int) = types.remove(type)
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig) = item.data.mode in types
}

/** With colours listed (RGB), shows only items of those colours */
class TextColorFilter : DanmakuDataFilter(2) {
    val filterColor = mutableSetOf<Int>()
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig) =
        filterColor.isNotEmpty() && (item.data.textColor and 0xFFFFFF) !in filterColor
}

/** Leaves out the users listed */
class UserIdFilter : DanmakuDataFilter(3) {
    val filterUser = mutableSetOf<Long>()
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig) = item.data.userId in filterUser
}

/** When enabled, leaves out items of guests (no user id) */
class GuestFilter : DanmakuDataFilter(4) {
    var enable = false
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig) = enable && item.data.userId == 0L
}

/** Leaves out the items whose id [blocked] answers true for */
class BlockedTextFilter(private val blocked: (Long) -> Boolean) : DanmakuDataFilter(5) {
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig) = blocked(item.data.danmakuId)
}

/** Leaves out an item whose text equals one that showed less than one duration before it */
class DuplicateMergedFilter : DanmakuDataFilter(6) {
    private val lastShown = HashMap<String, Long>()
    override fun filter(item: DanmakuItem, timeMs: Long, config: DanmakuConfig): Boolean {
        val last = lastShown[item.data.content]
        if (last != null && last != item.data.position && item.data.position - last in 0 until config.durationMs) return true
        lastShown[item.data.content] = item.data.position
        return false
    }
}
