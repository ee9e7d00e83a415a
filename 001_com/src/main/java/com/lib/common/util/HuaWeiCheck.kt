/*
 * Decides whether Huawei verification is on. A forced local setting of one of the two recognised
 * values wins outright. Otherwise the stored huawei_verify_model value decides, and any nonzero
 * value means enabled. loadVerifyModel fetches that value from RemoteConfig, persists it globally
 * and switches later reads to an in-memory cache.
 */
package com.lib.common.util

import com.jz.remote.config.RemoteConfig

/**
 * 管理华为验证开关，强制开关优先
 */
object HuaWeiCheck {
    /**
     * Because of lazy, SPUtils is read once for the life of this object, so later writes to the
     * forced setting are not seen here.
     */
    private val forceHuaweiSetting = lazy { SPUtils.get("force_huawei_verify_model", "") }
    private var cachedVerifyModel = -1
    private var initialized = false
    fun isHuaweiVerifyEnabled(): Boolean {
        // 优先级1: 强制开关（优先级最高）
        return when {
            forceHuaweiSetting.value == "开启" -> {
                true
            }
            forceHuaweiSetting.value == "关闭" -> {
                false
            }
            // 优先级2: 远程配置（从缓存读取）
            !initialized -> {
                // 未初始化时从 SPUtils 读取
                SPUtils.getGlobalValue("huawei_verify_model", 1) != 0
            }
            else -> {
                // 初始化后使用内存缓存
                if (cachedVerifyModel < 0) {
                    cachedVerifyModel = SPUtils.getGlobalValue("huawei_verify_model", 1)
                }
                cachedVerifyModel != 0
            }
        }
    }

    fun loadVerifyModel() {
        cachedVerifyModel = RemoteConfig.get("huawei_verify_model", 1)
        SPUtils.putGlobalValue("huawei_verify_model", cachedVerifyModel)
        initialized = true
    }
}
