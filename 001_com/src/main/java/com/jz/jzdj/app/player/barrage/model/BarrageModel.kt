/*
 * Loads, caches and submits barrages for a theater. load returns the cached list when there is
 * one; otherwise it fetches from TheaterRepository, converts the items to DanmakuItemData and
 * stores the result. addDanmaku inserts into that same cache. reportStatus and send wrap their
 * requests in Result, so callers handle failure without catching.
 */
package com.jz.jzdj.app.player.barrage.model

import app.danmaku.DanmakuCache
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.data.BarrageItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.kuaishou.akdanmaku.data.DanmakuItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BarrageModel {
    /**
     * Every BarrageModel uses the same DanmakuCache object, so cached lists are shared across
     * instances.
     */
    private val danmakuCache = DanmakuCache

    private fun putDanmakus(theaterId: Int, list: List<DanmakuItemData>) {
        danmakuCache.put(theaterId, list)
    }

    fun addDanmaku(theaterId: Int, itemData: DanmakuItemData) {
        danmakuCache.insert(theaterId, itemData)
    }

    suspend fun load(theaterId: Int): List<DanmakuItemData> {
        val cache = danmakuCache.get(theaterId)
        if (cache != null) {
            return cache
        }
        val dataBean = TheaterRepository.getBarrageInfo(theaterId).await()
        // Conversion runs on Dispatchers.Default. For example, a fetched list of three items gets
        // ids 1, 2 and 3 and is cached before it is returned.
        return withContext(Dispatchers.Default) {
            // Items are numbered in list order from 1: the player's BlockedTextFilter leaves out id 0
            var primaryId = 0L
            val list = dataBean.list
            list.map { item ->
                item.toDanmakuItem(++primaryId)
            }.also {
                putDanmakus(theaterId, it)
            }
        }
    }

    /**
     * runCatching turns an exception thrown by await() into Result.failure instead of letting it
     * propagate.
     */
    suspend fun reportStatus(status: Boolean): Result<String> =
        TheaterRepository.saveBarrageSwitchStatus(status).runCatching { await() }

    suspend fun send(params: Map<String, Any>): Result<BehaviorTaskResultData> =
        TheaterRepository.reportBarrageAudit(params).runCatching { await() }

    private fun BarrageItem.toDanmakuItem(primaryId: Long): DanmakuItemData =
        DanmakuItemData(primaryId, offsetMillSeconds, content, 1, 14, -1, 0, 0, 0, 0L, 0)

    companion object
}
