/*
 * Configures an HTTP request that loads the detail of the drama at the model's currentPosition and
 * writes the results into that ShortVideoViewModel. Because it is a Function1 over HttpRequestDsl,
 * it can be passed wherever a DSL setup lambda is expected. When isYoung is false, the pop-window
 * config (type 7) is fetched in parallel with the detail. On success, reqSuccess runs first, and
 * then vipFlagData, theaterDetail and the jump list are updated. On error, reqFailed receives the
 * message and operationConfig is cleared.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.formatTime
import com.jz.jzdj.ui.activity.shortvideo.logSink
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.errorMsg
import rxhttp.async

class TheaterParentDetailRequest(
    private val isYoung: Boolean,
    private val reqBefore: (() -> Unit)?,
    private val model: ShortVideoViewModel,
    private val reqSuccess: (() -> Unit)?,
    private val reqFailed: ((String) -> Unit)?
): Function1<HttpRequestDsl, Unit>{
    override fun invoke(dsl: HttpRequestDsl) {
        with(dsl, {
            onRequest = {
                val data: TheaterDetailBean
                if (isYoung) {
                    reqBefore?.invoke()
                    data =
                        TheaterRepository.getTheaterParentDetail(model.currentPosition).await()
                } else {
                    // 弹窗配置与剧集详情并行请求
                    val operationConfig =
                        TheaterRepository.getPopWindow(7).async(this)
                    reqBefore?.invoke()
                    val detail =
                        TheaterRepository.getTheaterParentDetail(model.currentPosition).async(this)
                    // The pop-window config is awaited before the detail, so operationConfig can
                    // already be set when the detail call fails; onError then resets it to null.
                    model.operationConfig.value = operationConfig.await()
                    data = detail.await()
                }
                reqSuccess?.invoke()
                logSink("加载播放详情页，最早过期时间： " + formatTime(data.earliest_expiry_time ?: 0L))
                model.vipFlagData.value =
                    data.pay_type == 1
                model.theaterDetail.value = data
                model.loadTheatersFromIds(model.theaterDetail.value?.jumpIds)
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v2/theater_parent/detail"
            onError = {
                reqFailed?.invoke(it.errorMsg)
                model.operationConfig.value = null
            }
        })
    }

}
