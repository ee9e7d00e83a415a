/*
 * Loads first-welfare goods for the VIP activity dialog using the stored cold-start count and
 * resumes the waiting continuation with the result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.VipRequestType
import com.lib.common.util.SPUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/**
 * loadFirstWelfareGoods —— SPUtils 读 cold_start_count（默认 1）后调 fetchFirstWelfareGoods，
 * 结果以 Result.success 恢复 continuation
 */
internal suspend fun CoroutineScope.loadFirstWelfareGoods(
    continuation: CancellableContinuation<Result<FirstWelfareRetrieveGoodsBean>>
) {
    // With nothing stored, 1 is sent as the count.
    val coldStart = SPUtils.getUserValue("cold_start_count", 1) as Int
    val result = VipRepository.fetchFirstWelfareGoods(
        VipRequestType.ACTIVITY_VIP_DIALOG.value,
        coldStart
    ).await()
    // firstWelfareErrorHandler resumes the same continuation with a failure instead.
    continuation.resume(Result.success(result))
}
