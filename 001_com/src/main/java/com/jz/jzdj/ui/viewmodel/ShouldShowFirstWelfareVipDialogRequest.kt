/*
 * Sets up a request DSL that fetches first-welfare VIP goods for the activity dialog and resumes a
 * waiting coroutine with the outcome. Success resumes with the bean wrapped in Result.success, and
 * an error resumes with Result.failure. The caller therefore gets a Result to unwrap.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.VipRequestType
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.util.SPUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ShouldShowFirstWelfareVipDialogRequest(
    private val continuation: CancellableContinuation<Result<FirstWelfareRetrieveGoodsBean>>,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // Passes the stored cold_start_count to the fetch, with 1 given to SPUtils.get as its
        // default.
        rxHttpRequest.onRequest = {
            val bean = VipRepository.fetchFirstWelfareGoods(
                VipRequestType.ACTIVITY_VIP_DIALOG.value,
                SPUtils.get("cold_start_count", 1),
            ).await()
            continuation.resume(Result.success(bean))
        }
        // Errors are handed back as a failed Result instead of resuming with an exception
        rxHttpRequest.onError = {
            continuation.resume(Result.failure(it))
        }
    }
}
