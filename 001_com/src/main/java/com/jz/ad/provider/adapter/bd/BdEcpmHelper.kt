package com.jz.ad.provider.adapter.bd

import com.jz.ad.core.utils.AdLog

/**
 * 百度ecpm处理辅助类: the SDK gives a price level as text.
 */
object BdEcpmHelper {
    /**
     * A missing or non-integer level gives 0.
     */
    fun getEcpm(adScene: String?, ecpmLevel: String?): Int {
        AdLog.print(adScene, "bd ecpmLevel=$ecpmLevel")
        return ecpmLevel?.toIntOrNull() ?: 0
    }
}
