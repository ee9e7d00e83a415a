/*
 * Exposes tuning values for event reporting, ad priority and coupon display, all read from one
 * universal config bean. Each getter falls back to a fixed default when the config or its field is
 * absent.
 */
package com.jz.ad.core.utils

import com.jz.ad.core.net.entity.AdUniversalConfigBean

object ConfigHelper {
    var universalConfig: AdUniversalConfigBean? = null
        get() {
            // Parses the stored JSON from StoreHelper on first read and caches it. While nothing
            // is stored or parsing fails, the field stays null and every read retries; assigning
            // null forces a reload.
            if (field == null) {
                field = StoreHelper.getAdUniversalConfig()?.let {
                    JsonUtils.fromJson(it, AdUniversalConfigBean::class.java)
                }
            }

            return field
        }

    val eventReportInterval: Long
        get() = universalConfig?.eventReportInterval ?: 6000L

    val eventReportLimit: Int
        get() = universalConfig?.eventReportLimit ?: 70

    /**
     * The config value is multiplied by 1024, so the default 1024 gives 1048576.
     */
    val eventReportMaxBytesSize: Long
        get() = (universalConfig?.eventReportMaxByteSize ?: 1024L) * 1024

    fun useEventReportNew(): Boolean {
        return universalConfig?.eventReportNew ?: false
    }

    val blackEventIdList: List<String>
        get() = universalConfig?.blackIdList ?: emptyList()

    val limitTimeOfWillExpiredAdPriority: Long
        get() = (universalConfig?.limitTimeOfWillExpiredAdPriority ?: 60) * 1000L

    fun adCodeRequestEventOpen(): Boolean {
        return universalConfig?.adCodeRequestEventOpen ?: false
    }


    val showDurationOfWillExpiredAdPriority: Long
        get() = (universalConfig?.showDurationOfWillExpiredAdPriority ?: 15).toLong()

    fun adCodeResponseSuccessEventOpen(): Boolean {
        return universalConfig?.adCodeResponseSuccessEventOpen ?: false
    }

    fun adCodeResponseFailEventOpen(): Boolean {
        return universalConfig?.adCodeResponseFailEventOpen ?: false
    }

    val adCodeResponseFailMsgUploadRate: Int
        get() = universalConfig?.adCodeResponseFailMsgUploadRate ?: 10

    val showAdCouponInfoDelay: Long
        get() = (universalConfig?.couponShowDelay ?: 3).toLong() * 1000

}
