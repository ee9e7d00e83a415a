/*
 * Resumes the continuation with the retention popup result: its data for the GOODS type, "normal"
 * for other types, and Unit when no popup is due.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.VipRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun ShortVideoViewModel.loadRetrieveGoods(c: CancellableContinuation<Any>) {
    // 请求接口获取弹窗数据
    val result = VipRepository.fetchPersuadeStayPop().runCatching {
        await()
    }
    if (result.isSuccess) {
        val data = result.getOrThrow()
        if (data.isPop) {
            // 挽留弹窗
            if (VipRetrieveType.GOODS == data.type) {
                c.resume(data)
            } else {
                c.resume("normal")
            }
        } else {
            c.resume(Unit)
        }
    }
    if (result.exceptionOrNull() != null) {
        c.resume(Unit)
    }
}
