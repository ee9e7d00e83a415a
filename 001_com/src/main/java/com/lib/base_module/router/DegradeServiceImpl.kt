/*
 * Registers an ARouter degrade service under the path /degrade/Service, so route lookups that fail
 * are handed to handleDegradeLost.
 */
package com.lib.base_module.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.lib.common.handleDegradeLost

/**
 * 降级策略
 */
@Route(path = "/degrade/Service")
class DegradeServiceImpl : DegradeService {
    /**
     * Context and postcard are not read, so every lost route gets the same handling.
     */
    override fun onLost(context: Context?, postcard: Postcard?) {
        // 当路由跳转失败时执行
        handleDegradeLost()
    }

    override fun init(context: Context?) {}
}
