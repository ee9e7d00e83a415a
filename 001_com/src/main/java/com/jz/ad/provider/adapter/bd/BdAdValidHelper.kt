package com.jz.ad.provider.adapter.bd

/**
 * 百度广告有效期: the periods the server gives per ad type, else the default.
 */
object BdAdValidHelper {
    private const val DEF_VALID = 54

    private val mValidMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * A stored 0 counts as unset.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        val validity = mValidMap[adType ?: return DEF_VALID] ?: 0
        return if (validity != 0) validity else DEF_VALID
    }

    fun updateAdValidityPeriod(periodTable: Map<String, Int>?) {
        if (periodTable.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(periodTable)
    }
}
